/*
 * Supplies the dependencies of a BalancePresenter after the presenter has been constructed,
 * through Dagger's MembersInjector. Six providers are stored when the injector is built. They are
 * read only inside injectMembers: Context and the log-out use case go to base-presenter fields
 * through BasePresenter_MembersInjector, then four static setters fill the balance presenter's own
 * fields. Calling injectMembers again calls every provider again.
 */
package com.zenlera.mobile.domru.presentation.presenter.main;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.GetPaymentInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<AuthBillingRepository> authBillingRepositoryProvider;

  private final Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public BalancePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AuthBillingRepository> authBillingRepositoryProvider,
      Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.routerProvider = routerProvider;
    this.authBillingRepositoryProvider = authBillingRepositoryProvider;
    this.getPaymentInfoUseCaseProvider = getPaymentInfoUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector as its interface type.
   */
  public static MembersInjector<BalancePresenter> create(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AuthBillingRepository> authBillingRepositoryProvider,
      Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider) {
    return new BalancePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, agreementRepositoryProvider, routerProvider, authBillingRepositoryProvider, getPaymentInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    // Context is fetched eagerly each time a presenter is injected, before any subclass field is
    // set.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Only the log-out use case is deferred: the Lazy calls its provider on its first get() and
    // caches that object for later get() calls.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // The provider of a CurrentAgreementRepository fills a field named agreementRepository here,
    // so renaming either side must keep the two in step.
    injectAgreementRepository(instance, agreementRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAuthBillingRepository(instance, authBillingRepositoryProvider.get());
    injectGetPaymentInfoUseCase(instance, getPaymentInfoUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the argument is stored
   * unchecked, and the other setters work the same way.
   */
  public static void injectAgreementRepository(BalancePresenter instance,
      CurrentAgreementRepository agreementRepository) {
    instance.agreementRepository = agreementRepository;
  }

  public static void injectRouter(BalancePresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAuthBillingRepository(BalancePresenter instance,
      AuthBillingRepository authBillingRepository) {
    instance.authBillingRepository = authBillingRepository;
  }

  public static void injectGetPaymentInfoUseCase(BalancePresenter instance,
      GetPaymentInfoUseCase getPaymentInfoUseCase) {
    instance.getPaymentInfoUseCase = getPaymentInfoUseCase;
  }
}
