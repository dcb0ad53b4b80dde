/*
 * Supplies ChangeTariffRepository objects to Dagger. get() draws a MobileApiService from the
 * provider given at construction and passes it to newInstance, which constructs a new repository
 * each time it is called.
 */
package com.zenlera.mobile.domru.repository.tariff;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTariffRepository_Factory implements Factory<ChangeTariffRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public ChangeTariffRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public ChangeTariffRepository get() {
    // The provider is consulted per call, so repositories share a service only if the provider is
    // scoped.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static ChangeTariffRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new ChangeTariffRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Direct construction for callers holding a resolved service.
   */
  public static ChangeTariffRepository newInstance(MobileApiService mobileApiService) {
    return new ChangeTariffRepository(mobileApiService);
  }
}
