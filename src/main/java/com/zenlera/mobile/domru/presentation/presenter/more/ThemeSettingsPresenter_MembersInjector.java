/*
 * Injects a ThemeSettingsPresenter after it has been constructed. The context and a lazily
 * resolved logout use case go into the inherited base-presenter fields first, and then the router
 * and the theme settings use case are assigned through the static setters below. The four
 * providers are stored once and read on each injectMembers call.
 */
package com.zenlera.mobile.domru.presentation.presenter.more;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.ThemeSettingsUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ThemeSettingsPresenter_MembersInjector implements MembersInjector<ThemeSettingsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider;

  public ThemeSettingsPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.themeSettingsUseCaseProvider = themeSettingsUseCaseProvider;
  }

  public static MembersInjector<ThemeSettingsPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider) {
    return new ThemeSettingsPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, routerProvider, themeSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(ThemeSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The logout use case is handed over as a memoizing Lazy. Its provider is not called here but
    // on the presenter's first get(), and later get() calls return that same instance.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectThemeSettingsUseCase(instance, themeSettingsUseCaseProvider.get());
  }

  /**
   * Plain field assignments, so router and themeSettingsUseCase must be visible from this package.
   * The setters are static so that callers holding only the values can use them without the
   * injector's providers.
   */
  public static void injectRouter(ThemeSettingsPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectThemeSettingsUseCase(ThemeSettingsPresenter instance, ThemeSettingsUseCase themeSettingsUseCase) {
    instance.themeSettingsUseCase = themeSettingsUseCase;
  }
}
