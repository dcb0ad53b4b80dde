/*
 * Builds a new ThemeSettingsUseCase on each get call, from a shared-data repository fetched from
 * its provider at that moment. The same repository type is also injected into
 * AgreementContactsUseCase.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.SharedDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSettingsUseCase_Factory implements Factory<ThemeSettingsUseCase> {
  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  public ThemeSettingsUseCase_Factory(
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
  }

  @Override
  public ThemeSettingsUseCase get() {
    return newInstance(sharedDataRepositoryProvider.get());
  }

  public static ThemeSettingsUseCase_Factory create(
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    return new ThemeSettingsUseCase_Factory(sharedDataRepositoryProvider);
  }

  public static ThemeSettingsUseCase newInstance(SharedDataRepository sharedDataRepository) {
    return new ThemeSettingsUseCase(sharedDataRepository);
  }
}
