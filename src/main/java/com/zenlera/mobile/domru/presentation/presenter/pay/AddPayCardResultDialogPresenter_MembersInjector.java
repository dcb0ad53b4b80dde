/*
 * Completes an AddPayCardResultDialogPresenter by filling its injected fields from four providers.
 * The inherited context and the lazily built logout use case are set first through
 * BasePresenter_MembersInjector. The payment status use case comes next, and the router last. The
 * constructor stores the providers, and each injectMembers call resolves them again.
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

public final class AddPayCardResultDialogPresenter_MembersInjector implements MembersInjector<AddPayCardResultDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  public AddPayCardResultDialogPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getPayStatusUseCaseProvider = getPayStatusUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddPayCardResultDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    return new AddPayCardResultDialogPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, getPayStatusUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddPayCardResultDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Here the status use case is set before the router, which is the reverse of the order used by
    // the card and settings injectors. Each is a separate field write, so the order only decides
    // which provider's get() runs first.
    injectGetPayStatusUseCase(instance, getPayStatusUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The static setters give direct field access to callers that already hold the values. Because
   * they assign instance fields, both target fields must be reachable from this package.
   */
  public static void injectGetPayStatusUseCase(AddPayCardResultDialogPresenter instance,
      GetPayStatusUseCase getPayStatusUseCase) {
    instance.getPayStatusUseCase = getPayStatusUseCase;
  }

  public static void injectRouter(AddPayCardResultDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }
}
