/*
 * Injects a WebFormPresenter in two steps: it sets the Context and LogOutUseCase fields inherited
 * from BasePresenter through the base injector's static methods, then sets its own CustomRouter.
 */
package com.zenlera.mobile.domru.presentation.presenter;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WebFormPresenter_MembersInjector implements MembersInjector<WebFormPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  public WebFormPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebFormPresenter> create(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider) {
    return new WebFormPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(WebFormPresenter instance) {
    // This method does not call the base injector's injectMembers, so a new BasePresenter field
    // would need a matching call here as well as in the base injector.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // As in the base injector, the use case is wrapped lazily and is created only if the presenter
    // asks for it.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // The router, unlike the use case, is resolved eagerly at injection time.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(WebFormPresenter instance, CustomRouter router) {
    // A direct field write, so the router field must stay non-private and visible to this package.
    instance.router = router;
  }
}
