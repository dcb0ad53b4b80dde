/*
 * Fills the dependency fields of an AvailableTariffListPresenter that already exists, using five
 * providers kept since construction. injectMembers hands the context and a lazily resolved log-out
 * use case to the base-presenter injector. It then sets the router, the current-agreement
 * repository and the available-tariffs use case through this class's own static setters. Those
 * setters can also be called directly with ready values, without any providers.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.tariff.GetAvailableTariffsUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AvailableTariffListPresenter_MembersInjector implements MembersInjector<AvailableTariffListPresenter> {
  /**
   * One provider per dependency; injectMembers calls get() on each of them, except the log-out
   * provider, which it only wraps.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  private final Provider<GetAvailableTariffsUseCase> getAvailableTariffsUseCaseProvider;

  public AvailableTariffListPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<GetAvailableTariffsUseCase> getAvailableTariffsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.getAvailableTariffsUseCaseProvider = getAvailableTariffsUseCaseProvider;
  }

  /**
   * Only forwards the providers to the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AvailableTariffListPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<GetAvailableTariffsUseCase> getAvailableTariffsUseCaseProvider) {
    return new AvailableTariffListPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementRepositoryProvider, getAvailableTariffsUseCaseProvider);
  }

  /**
   * Base-presenter fields are set first, then the fields declared for this presenter; four
   * providers are resolved immediately here.
   */
  @Override
  public void injectMembers(AvailableTariffListPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy holds off calling the log-out provider until the presenter first calls
    // get() on the Lazy, and returns that same cached instance on every later get().
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectAgreementRepository(instance, agreementRepositoryProvider.get());
    injectGetAvailableTariffsUseCase(instance, getAvailableTariffsUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be non-private and reachable from this
   * package; no null check is made.
   */
  public static void injectRouter(AvailableTariffListPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAgreementRepository(AvailableTariffListPresenter instance,
      CurrentAgreementRepository agreementRepository) {
    instance.agreementRepository = agreementRepository;
  }

  public static void injectGetAvailableTariffsUseCase(AvailableTariffListPresenter instance,
      GetAvailableTariffsUseCase getAvailableTariffsUseCase) {
    instance.getAvailableTariffsUseCase = getAvailableTariffsUseCase;
  }
}
