/*
 * Builds a new CleanerUseCase on each get call, from a cleaner repository fetched from its
 * provider at that moment.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.CleanerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanerUseCase_Factory implements Factory<CleanerUseCase> {
  private final Provider<CleanerRepository> cleanerRepositoryProvider;

  public CleanerUseCase_Factory(Provider<CleanerRepository> cleanerRepositoryProvider) {
    this.cleanerRepositoryProvider = cleanerRepositoryProvider;
  }

  @Override
  public CleanerUseCase get() {
    return newInstance(cleanerRepositoryProvider.get());
  }

  public static CleanerUseCase_Factory create(
      Provider<CleanerRepository> cleanerRepositoryProvider) {
    return new CleanerUseCase_Factory(cleanerRepositoryProvider);
  }

  public static CleanerUseCase newInstance(CleanerRepository cleanerRepository) {
    return new CleanerUseCase(cleanerRepository);
  }
}
