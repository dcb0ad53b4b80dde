/*
 * Supplies ConnectedServicesRepository objects to Dagger. The factory keeps only a
 * MobileApiService provider; get() resolves the service from it and passes it to newInstance,
 * which builds a new repository each time.
 */
package com.zenlera.mobile.domru.repository.service.connected;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedServicesRepository_Factory implements Factory<ConnectedServicesRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public ConnectedServicesRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public ConnectedServicesRepository get() {
    // Because the provider is read on every call, the repository always receives the service the
    // provider currently yields.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static ConnectedServicesRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new ConnectedServicesRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Alternative entry point that skips the provider and takes the service as an argument.
   */
  public static ConnectedServicesRepository newInstance(MobileApiService mobileApiService) {
    return new ConnectedServicesRepository(mobileApiService);
  }
}
