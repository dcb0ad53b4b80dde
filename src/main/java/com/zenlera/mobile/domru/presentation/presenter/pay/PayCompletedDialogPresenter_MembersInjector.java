/*
 * Supplies a PayCompletedDialogPresenter with the same four dependencies the card result dialog
 * receives: context, a lazy logout use case, a payment status use case and the router. The
 * base-presenter fields are set through BasePresenter_MembersInjector before this class's own
 * setters run. The providers are kept for the injector's lifetime and resolved on each injection.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayCompletedDialogPresenter_MembersInjector implements MembersInjector<PayCompletedDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  public PayCompletedDialogPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getPayStatusUseCaseProvider = getPayStatusUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PayCompletedDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    return new PayCompletedDialogPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, getPayStatusUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(PayCompletedDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy delays creating the logout use case until first use and caches it inside
    // the returned Lazy, so repeated get() calls on that handle return the same object.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectGetPayStatusUseCase(instance, getPayStatusUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * A direct write into the presenter, so getPayStatusUseCase must be accessible from this
   * package. Callers may use it without an injector instance.
   */
  public static void injectGetPayStatusUseCase(PayCompletedDialogPresenter instance,
      GetPayStatusUseCase getPayStatusUseCase) {
    instance.getPayStatusUseCase = getPayStatusUseCase;
  }

  public static void injectRouter(PayCompletedDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }
}
