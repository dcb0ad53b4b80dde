/*
 * Fills a PayCardListPresenter with its context, lazy logout use case, router, payment info and
 * base-card use cases, and the current agreement repository. injectMembers starts with the two
 * inherited fields through BasePresenter_MembersInjector and then resolves the remaining four
 * providers in constructor order, writing each value through a static setter. Nothing is resolved
 * in the constructor; every dependency except the logout use case is fetched during each
 * injectMembers call.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.GetPaymentInfoUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.SetBasePayCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayCardListPresenter_MembersInjector implements MembersInjector<PayCardListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider;

  private final Provider<SetBasePayCardUseCase> setBasePayCardUseCaseProvider;

  /**
   * Unlike the other dependencies here, this is a repository rather than a use case, and its field
   * on the presenter is named agreementRepository.
   */
  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  public PayCardListPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider,
      Provider<SetBasePayCardUseCase> setBasePayCardUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.getPaymentInfoUseCaseProvider = getPaymentInfoUseCaseProvider;
    this.setBasePayCardUseCaseProvider = setBasePayCardUseCaseProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  public static MembersInjector<PayCardListPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider,
      Provider<SetBasePayCardUseCase> setBasePayCardUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    return new PayCardListPresenter_MembersInjector(
        contextProvider,
        logOutUseCaseProvider,
        routerProvider,
        getPaymentInfoUseCaseProvider,
        setBasePayCardUseCaseProvider,
        agreementRepositoryProvider);
  }

  @Override
  public void injectMembers(PayCardListPresenter instance) {
    // Inherited fields first: the context is fetched now, while the logout use case on the next
    // line becomes a Lazy whose provider runs on the presenter's first get() and whose result is
    // then reused.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectGetPaymentInfoUseCase(instance, getPaymentInfoUseCaseProvider.get());
    injectSetBasePayCardUseCase(instance, setBasePayCardUseCaseProvider.get());
    // The agreement repository is resolved last. Its value at injection time is whatever the
    // provider returns then, and this injector does not refresh it afterwards.
    injectAgreementRepository(instance, agreementRepositoryProvider.get());
  }

  public static void injectRouter(PayCardListPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectGetPaymentInfoUseCase(PayCardListPresenter instance,
      GetPaymentInfoUseCase getPaymentInfoUseCase) {
    instance.getPaymentInfoUseCase = getPaymentInfoUseCase;
  }

  public static void injectSetBasePayCardUseCase(PayCardListPresenter instance,
      SetBasePayCardUseCase setBasePayCardUseCase) {
    instance.setBasePayCardUseCase = setBasePayCardUseCase;
  }

  /**
   * The parameter name matches the presenter field rather than the provider field,
   * agreementRepositoryProvider. Like the other setters, it writes a package-visible field.
   */
  public static void injectAgreementRepository(PayCardListPresenter instance,
      CurrentAgreementRepository agreementRepository) {
    instance.agreementRepository = agreementRepository;
  }
}
