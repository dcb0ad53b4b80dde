/*
 * Sets the dependencies of a CompareTariffsPresenter that has already been constructed, using five
 * providers passed to the constructor. Base-presenter fields, the context and a lazily wrapped
 * log-out use case, go through BasePresenter_MembersInjector. The router, the current-agreement
 * repository and the compare-tariffs use case are assigned by this class's static setters. Those
 * setters accept plain values, so a caller can fill the fields without any providers.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.tariff.GetCompareTariffsUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CompareTariffsPresenter_MembersInjector implements MembersInjector<CompareTariffsPresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call, except the log-out provider,
   * which is wrapped and not resolved.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  private final Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider;

  public CompareTariffsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.getCompareTariffsUseCaseProvider = getCompareTariffsUseCaseProvider;
  }

  /**
   * Stores the providers in a new injector; no provider is queried at this point.
   */
  public static MembersInjector<CompareTariffsPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider) {
    return new CompareTariffsPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementRepositoryProvider, getCompareTariffsUseCaseProvider);
  }

  /**
   * Order is base-class fields first, then this presenter's own, with context, router, repository
   * and use case resolved right away.
   */
  @Override
  public void injectMembers(CompareTariffsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The Lazy from DoubleCheck.lazy calls the provider once, on its first get(), and hands back
    // the cached result afterwards.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectAgreementRepository(instance, agreementRepositoryProvider.get());
    injectGetCompareTariffsUseCase(instance, getCompareTariffsUseCaseProvider.get());
  }

  /**
   * Writes the field with no null check, which requires the field to be visible from this package
   * rather than private.
   */
  public static void injectRouter(CompareTariffsPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAgreementRepository(CompareTariffsPresenter instance,
      CurrentAgreementRepository agreementRepository) {
    instance.agreementRepository = agreementRepository;
  }

  public static void injectGetCompareTariffsUseCase(CompareTariffsPresenter instance,
      GetCompareTariffsUseCase getCompareTariffsUseCase) {
    instance.getCompareTariffsUseCase = getCompareTariffsUseCase;
  }
}
