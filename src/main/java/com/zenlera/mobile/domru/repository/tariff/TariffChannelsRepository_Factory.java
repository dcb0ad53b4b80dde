/*
 * Supplies TariffChannelsRepository objects to Dagger. get() resolves a MobileApiService from the
 * provider captured at construction and passes it to newInstance, so a new repository is built on
 * each call.
 */
package com.zenlera.mobile.domru.repository.tariff;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffChannelsRepository_Factory implements Factory<TariffChannelsRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public TariffChannelsRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public TariffChannelsRepository get() {
    // The service is looked up on every call, leaving any sharing to the provider's scope.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static TariffChannelsRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new TariffChannelsRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Constructs the repository directly from a service the caller already holds.
   */
  public static TariffChannelsRepository newInstance(MobileApiService mobileApiService) {
    return new TariffChannelsRepository(mobileApiService);
  }
}
