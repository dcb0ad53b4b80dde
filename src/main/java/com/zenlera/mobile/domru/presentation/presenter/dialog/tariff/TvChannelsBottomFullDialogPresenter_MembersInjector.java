/*
 * Fills the injectable fields of an already constructed TvChannelsBottomFullDialogPresenter from
 * four providers. injectMembers sets the base presenter's context and a lazily resolved log-out
 * use case through BasePresenter_MembersInjector, then the presenter's own router and
 * GetCompareTariffsUseCase fields. The providers are stored once in final fields, so calling
 * injectMembers again on another presenter reuses the same providers and calls get() on them
 * again.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.tariff.GetCompareTariffsUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TvChannelsBottomFullDialogPresenter_MembersInjector implements MembersInjector<TvChannelsBottomFullDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider;

  public TvChannelsBottomFullDialogPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.getCompareTariffsUseCaseProvider = getCompareTariffsUseCaseProvider;
  }

  public static MembersInjector<TvChannelsBottomFullDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<GetCompareTariffsUseCase> getCompareTariffsUseCaseProvider) {
    return new TvChannelsBottomFullDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, getCompareTariffsUseCaseProvider);
  }

  @Override
  public void injectMembers(TvChannelsBottomFullDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Only the log-out use case is deferred: DoubleCheck.lazy makes it resolve on first get() and
    // return that same instance later.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    // The compare-tariffs use case is resolved eagerly; a failure in its provider stops injection
    // after the router has already been set.
    injectGetCompareTariffsUseCase(instance, getCompareTariffsUseCaseProvider.get());
  }

  /**
   * Assigns the router directly to the presenter's field.
   */
  public static void injectRouter(TvChannelsBottomFullDialogPresenter instance,
      CustomRouter router) {
    instance.router = router;
  }

  /**
   * Assigns the compare-tariffs use case directly; being static, it can be used without an
   * injector instance.
   */
  public static void injectGetCompareTariffsUseCase(
      TvChannelsBottomFullDialogPresenter instance,
      GetCompareTariffsUseCase getCompareTariffsUseCase) {
    instance.getCompareTariffsUseCase = getCompareTariffsUseCase;
  }
}
