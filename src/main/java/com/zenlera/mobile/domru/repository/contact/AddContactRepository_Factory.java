/*
 * Creates AddContactRepository objects for Dagger from one MobileApiService provider. The
 * constructor just keeps the provider, and get() resolves it on demand before calling newInstance.
 */
package com.zenlera.mobile.domru.repository.contact;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactRepository_Factory implements Factory<AddContactRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public AddContactRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  /**
   * Every call constructs a separate repository. Whether repositories share an API service is
   * decided by the provider passed to create.
   */
  @Override
  public AddContactRepository get() {
    return newInstance(mobileApiServiceProvider.get());
  }

  public static AddContactRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new AddContactRepository_Factory(mobileApiServiceProvider);
  }

  public static AddContactRepository newInstance(MobileApiService mobileApiService) {
    return new AddContactRepository(mobileApiService);
  }
}
