/*
 * Supplies PayProcessingRepository objects to Dagger. Each call to get() asks the stored provider
 * for a MobileApiService and passes it to newInstance, so every call builds a new repository.
 */
package com.zenlera.mobile.domru.repository.pay.processing;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayProcessingRepository_Factory implements Factory<PayProcessingRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public PayProcessingRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public PayProcessingRepository get() {
    // The service is fetched on each call, not at construction, so the provider's own scoping
    // decides whether instances share one service.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static PayProcessingRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new PayProcessingRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Builds a repository from a service the caller already holds, with no provider lookup.
   */
  public static PayProcessingRepository newInstance(MobileApiService mobileApiService) {
    return new PayProcessingRepository(mobileApiService);
  }
}
