/*
 * Fills the injectable fields of an already constructed ChangePasswordDialogPresenter from four
 * providers. injectMembers hands the context and a lazily resolved log-out use case to
 * BasePresenter_MembersInjector, then sets the presenter's own router and ChangePasswordUseCase
 * fields. The static inject methods each write one field and are what injectMembers calls, so
 * changing a field's name or type means changing the matching method here.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.profile;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.profile.ChangePasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangePasswordDialogPresenter_MembersInjector implements MembersInjector<ChangePasswordDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordDialogPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  public static MembersInjector<ChangePasswordDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, changePasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The log-out use case is wrapped in a DoubleCheck-backed Lazy: nothing is built until the
    // presenter calls get(), and after that the first instance is reused.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // The router is resolved now with routerProvider.get(), so the presenter can navigate as soon
    // as injection returns.
    injectRouter(instance, routerProvider.get());
    injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
  }

  /**
   * Assigns the router directly to the presenter's field with no null check.
   */
  public static void injectRouter(ChangePasswordDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Assigns the change-password use case directly; like injectRouter it is static and needs no
   * injector instance.
   */
  public static void injectChangePasswordUseCase(ChangePasswordDialogPresenter instance,
      ChangePasswordUseCase changePasswordUseCase) {
    instance.changePasswordUseCase = changePasswordUseCase;
  }
}
