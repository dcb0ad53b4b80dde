/*
 * Injects a PayCompletedSimpleDialogPresenter, which needs only the inherited context, a lazily
 * resolved logout use case, and a router. The base-presenter injector sets the first two, and the
 * router follows through the static setter below.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayCompletedSimpleDialogPresenter_MembersInjector implements MembersInjector<PayCompletedSimpleDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  public PayCompletedSimpleDialogPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PayCompletedSimpleDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    return new PayCompletedSimpleDialogPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(PayCompletedSimpleDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The provider is wrapped rather than called, so the logout use case is created on the
    // presenter's first get() and reused after that.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the router field directly and can be called without creating this injector.
   */
  public static void injectRouter(PayCompletedSimpleDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }
}
