/*
 * Injects a ThemeSettingsUseCase into an App that has already been constructed by writing its
 * themeSettingsUseCase field. The provider is kept, and it is only asked for an instance when
 * injectMembers runs.
 */
package com.zenlera.mobile.domru;

import com.zenlera.mobile.domru.usecase.ThemeSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider;

  public App_MembersInjector(
      Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider) {
    this.themeSettingsUseCaseProvider = themeSettingsUseCaseProvider;
  }

  public static MembersInjector<App> create(
      Provider<ThemeSettingsUseCase> themeSettingsUseCaseProvider) {
    return new App_MembersInjector(themeSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectThemeSettingsUseCase(instance, themeSettingsUseCaseProvider.get());
  }

  /**
   * Static and independent of the provider, so it can be called with any instance already at hand.
   * It writes the field directly, with no null check.
   */
  public static void injectThemeSettingsUseCase(App instance,
      ThemeSettingsUseCase themeSettingsUseCase) {
    instance.themeSettingsUseCase = themeSettingsUseCase;
  }
}
