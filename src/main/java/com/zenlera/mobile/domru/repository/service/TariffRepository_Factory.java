/*
 * Supplies TariffRepository objects to Dagger. Each get() pulls a MobileApiService from the stored
 * provider and hands it to newInstance, so repeated calls give separate repositories.
 */
package com.zenlera.mobile.domru.repository.service;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffRepository_Factory implements Factory<TariffRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public TariffRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public TariffRepository get() {
    // The service lookup happens here, per call, not when the factory is created.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static TariffRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new TariffRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Constructs the repository directly when the caller already holds a service.
   */
  public static TariffRepository newInstance(MobileApiService mobileApiService) {
    return new TariffRepository(mobileApiService);
  }
}
