/*
 * Supplies ProductsRepository objects to Dagger. get() takes a MobileApiService from the provider
 * it was built with and passes it to newInstance, which constructs a new repository on every call.
 */
package com.zenlera.mobile.domru.repository.service;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepository_Factory implements Factory<ProductsRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public ProductsRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public ProductsRepository get() {
    // Resolving the service at call time lets a scoped provider share one service across all
    // repositories it feeds.
    return newInstance(mobileApiServiceProvider.get());
  }

  public static ProductsRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new ProductsRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * Builds the repository from an already resolved service, bypassing the provider.
   */
  public static ProductsRepository newInstance(MobileApiService mobileApiService) {
    return new ProductsRepository(mobileApiService);
  }
}
