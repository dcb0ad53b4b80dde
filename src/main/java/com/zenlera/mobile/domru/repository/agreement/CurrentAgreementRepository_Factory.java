/*
 * Creates CurrentAgreementRepository objects for Dagger from a single SharedDataRepository
 * provider. The constructor only keeps the provider, and get() resolves it and passes the result
 * to newInstance.
 */
package com.zenlera.mobile.domru.repository.agreement;

import com.zenlera.mobile.domru.repository.SharedDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentAgreementRepository_Factory implements Factory<CurrentAgreementRepository> {
  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  public CurrentAgreementRepository_Factory(
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
  }

  /**
   * Nothing is cached here, so two get() calls construct two repositories. Whether those
   * repositories share one SharedDataRepository depends on what the provider returns.
   */
  @Override
  public CurrentAgreementRepository get() {
    return newInstance(sharedDataRepositoryProvider.get());
  }

  public static CurrentAgreementRepository_Factory create(
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    return new CurrentAgreementRepository_Factory(sharedDataRepositoryProvider);
  }

  public static CurrentAgreementRepository newInstance(
      SharedDataRepository sharedDataRepository) {
    return new CurrentAgreementRepository(sharedDataRepository);
  }
}
