/*
 * Dagger factory that builds a ServiceAuthenticator from an AuthBillingRepository supplied through
 * a provider.
 */
package com.zenlera.mobile.domru.api.interceptor;

import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAuthenticator_Factory implements Factory<ServiceAuthenticator> {
  private final Provider<AuthBillingRepository> authBillingRepositoryProvider;

  public ServiceAuthenticator_Factory(
      Provider<AuthBillingRepository> authBillingRepositoryProvider) {
    this.authBillingRepositoryProvider = authBillingRepositoryProvider;
  }

  /**
   * The repository is taken from the provider on every call, so whether authenticators share one
   * repository depends on how that provider is scoped.
   */
  @Override
  public ServiceAuthenticator get() {
    return newInstance(authBillingRepositoryProvider.get());
  }

  public static ServiceAuthenticator_Factory create(
      Provider<AuthBillingRepository> authBillingRepositoryProvider) {
    return new ServiceAuthenticator_Factory(authBillingRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static ServiceAuthenticator newInstance(AuthBillingRepository authBillingRepository) {
    return new ServiceAuthenticator(authBillingRepository);
  }
}
