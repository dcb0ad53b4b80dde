/*
 * Supplies AgreementDataRepository objects through Dagger's Factory interface, wrapping one
 * MobileApiService provider that is queried only when get() runs.
 */
package com.zenlera.mobile.domru.repository.agreement;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementDataRepository_Factory implements Factory<AgreementDataRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public AgreementDataRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  /**
   * Each call asks the provider for a MobileApiService and hands it to newInstance, so every call
   * yields a distinct repository object.
   */
  @Override
  public AgreementDataRepository get() {
    return newInstance(mobileApiServiceProvider.get());
  }

  public static AgreementDataRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new AgreementDataRepository_Factory(mobileApiServiceProvider);
  }

  public static AgreementDataRepository newInstance(MobileApiService mobileApiService) {
    return new AgreementDataRepository(mobileApiService);
  }
}
