/*
 * Supplies an AddPayCardPresenter with its dependencies once it exists. injectMembers passes the
 * context and a deferred logout use case to the base-presenter injector, then sets the router and
 * the card-adding use case on the presenter's own fields. Each call reads the providers again, so
 * injecting two presenters asks the providers twice.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.AddPayCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddPayCardPresenter_MembersInjector implements MembersInjector<AddPayCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<AddPayCardUseCase> addPayCardUseCaseProvider;

  public AddPayCardPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AddPayCardUseCase> addPayCardUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.addPayCardUseCaseProvider = addPayCardUseCaseProvider;
  }

  public static MembersInjector<AddPayCardPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AddPayCardUseCase> addPayCardUseCaseProvider) {
    return new AddPayCardPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, routerProvider, addPayCardUseCaseProvider);
  }

  @Override
  public void injectMembers(AddPayCardPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Wrapping in DoubleCheck.lazy means the logout use case is built on first use rather than
    // during injection. That one Lazy instance then keeps returning the same object.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectAddPayCardUseCase(instance, addPayCardUseCaseProvider.get());
  }

  public static void injectRouter(AddPayCardPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Writes straight into the presenter's field, so the field must stay non-private for this
   * same-package assignment to compile.
   */
  public static void injectAddPayCardUseCase(AddPayCardPresenter instance, AddPayCardUseCase addPayCardUseCase) {
    instance.addPayCardUseCase = addPayCardUseCase;
  }
}
