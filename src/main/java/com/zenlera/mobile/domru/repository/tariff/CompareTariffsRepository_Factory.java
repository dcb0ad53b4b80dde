/*
 * Supplies CompareTariffsRepository objects to Dagger. The stored MobileApiService provider is
 * read on each get(), and the resulting service goes to newInstance, so every call gives a
 * separate repository instance.
 */
package com.zenlera.mobile.domru.repository.tariff;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareTariffsRepository_Factory implements Factory<CompareTariffsRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public CompareTariffsRepository_Factory(
      Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public CompareTariffsRepository get() {
    // No repository is cached; calling get() twice yields two objects, each with the service the
    // provider returned at that time.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static CompareTariffsRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new CompareTariffsRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Builds the repository from a given service without going through the provider.
   */
  public static CompareTariffsRepository newInstance(MobileApiService mobileApiService) {
    return new CompareTariffsRepository(mobileApiService);
  }
}
