/*
 * Supplies AgreementContactRepository objects through Dagger's Factory interface, holding one
 * MobileApiService provider that is consulted only when get() is called.
 */
package com.zenlera.mobile.domru.repository.contact;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementContactRepository_Factory implements Factory<AgreementContactRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public AgreementContactRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public AgreementContactRepository get() {
    return newInstance(mobileApiServiceProvider.get());
  }

  /**
   * Works as a static counterpart of the constructor and wraps the provider in a new factory
   * without resolving it. No MobileApiService is requested until the first get().
   */
  public static AgreementContactRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new AgreementContactRepository_Factory(mobileApiServiceProvider);
  }

  public static AgreementContactRepository newInstance(MobileApiService mobileApiService) {
    return new AgreementContactRepository(mobileApiService);
  }
}
