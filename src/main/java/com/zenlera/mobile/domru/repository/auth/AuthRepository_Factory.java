/*
 * Supplies AuthRepository objects via Dagger's Factory interface from a single
 * MobileApiAuthService provider, the same service type the billing auth factory takes, resolved
 * only inside get().
 */
package com.zenlera.mobile.domru.repository.auth;

import com.zenlera.mobile.domru.api.service.MobileApiAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<MobileApiAuthService> mobileApiAuthServiceProvider;

  public AuthRepository_Factory(Provider<MobileApiAuthService> mobileApiAuthServiceProvider) {
    this.mobileApiAuthServiceProvider = mobileApiAuthServiceProvider;
  }

  /**
   * Resolves the auth service and delegates to newInstance, returning a new AuthRepository on
   * every call.
   */
  @Override
  public AuthRepository get() {
    return newInstance(mobileApiAuthServiceProvider.get());
  }

  public static AuthRepository_Factory create(
      Provider<MobileApiAuthService> mobileApiAuthServiceProvider) {
    return new AuthRepository_Factory(mobileApiAuthServiceProvider);
  }

  public static AuthRepository newInstance(MobileApiAuthService mobileApiAuthService) {
    return new AuthRepository(mobileApiAuthService);
  }
}
