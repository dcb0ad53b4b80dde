/*
 * Supplies PersonalDataRepository objects through Dagger's Factory interface from one
 * MobileApiService provider, which is resolved only inside get().
 */
package com.zenlera.mobile.domru.repository.agreement;

import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataRepository_Factory implements Factory<PersonalDataRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  public PersonalDataRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public PersonalDataRepository get() {
    return newInstance(mobileApiServiceProvider.get());
  }

  public static PersonalDataRepository_Factory create(
      Provider<MobileApiService> mobileApiServiceProvider) {
    return new PersonalDataRepository_Factory(mobileApiServiceProvider);
  }

  /**
   * This static path is for callers that already hold a MobileApiService. get() routes through it,
   * so a change to how the repository is built belongs here rather than in get().
   */
  public static PersonalDataRepository newInstance(MobileApiService mobileApiService) {
    return new PersonalDataRepository(mobileApiService);
  }
}
