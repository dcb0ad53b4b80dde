/*
 * Supplies PayStatusRepository objects to Dagger. get() reads a MobileApiService from the provider
 * held since construction and hands it to newInstance, so each call constructs a separate
 * repository.
 */
package com.zenlera.mobile.domru.repository.pay.status;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayStatusRepository_Factory implements Factory<PayStatusRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public PayStatusRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public PayStatusRepository get() {
    // The provider is queried per call rather than once, so whatever scoping it applies carries
    // through to each repository.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static PayStatusRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new PayStatusRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Direct construction path for callers that already have the service.
   */
  public static PayStatusRepository newInstance(MobileApiService mobileApiService) {
    return new PayStatusRepository(mobileApiService);
  }
}
