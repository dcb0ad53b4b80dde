/*
 * Injects an AuthPresenter. The inherited Context and the lazily built LogOutUseCase go in through
 * BasePresenter_MembersInjector's public static methods. The router and AuthUseCase are then set
 * on the presenter's own fields. Injection works on an instance that already exists, so none of
 * these fields is set while its constructor runs.
 */
package com.zenlera.mobile.domru.presentation.presenter.auth;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthPresenter_MembersInjector implements MembersInjector<AuthPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public AuthPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  public static MembersInjector<AuthPresenter> create(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new AuthPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, authUseCaseProvider);
  }

  @Override
  public void injectMembers(AuthPresenter instance) {
    // The base helpers are called across packages, which is why they are public, while the fields
    // set below only need to be visible within this auth package.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The log-out use case stays lazy here too, so it is created only when the presenter first
    // calls get().
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    // AuthUseCase is fetched eagerly, so any failure in building it surfaces during injection
    // rather than at its first use.
    injectAuthUseCase(instance, authUseCaseProvider.get());
  }

  public static void injectRouter(AuthPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAuthUseCase(AuthPresenter instance, AuthUseCase authUseCase) {
    // A direct field write, so authUseCase must stay non-private in AuthPresenter.
    instance.authUseCase = authUseCase;
  }
}
