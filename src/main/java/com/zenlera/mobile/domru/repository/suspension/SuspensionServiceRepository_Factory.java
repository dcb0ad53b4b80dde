/*
 * Supplies SuspensionServiceRepository objects to Dagger. A MobileApiService provider is held from
 * construction; each get() resolves the service from it and hands it to newInstance, so no
 * repository is cached here.
 */
package com.zenlera.mobile.domru.repository.suspension;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspensionServiceRepository_Factory implements Factory<SuspensionServiceRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public SuspensionServiceRepository_Factory(
      Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public SuspensionServiceRepository get() {
    // Resolving on every call means any reuse of the service comes from the provider, not from
    // this factory.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static SuspensionServiceRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new SuspensionServiceRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Builds the repository from a service the caller supplies directly, without any provider.
   */
  public static SuspensionServiceRepository newInstance(MobileApiService mobileApiService) {
    return new SuspensionServiceRepository(mobileApiService);
  }
}
