/*
 * Builds AgreementBaseDataRepository instances for Dagger's Factory contract from an
 * AuthBillingRepository and an AgreementDao, each taken from its own provider. The constructor
 * only stores the two providers, so nothing is resolved until get() runs. The static create and
 * newInstance methods offer the same two steps without needing an existing factory.
 */
package com.zenlera.mobile.domru.repository.agreement;

import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;
import com.zenlera.mobile.domru.room.dao.AgreementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementBaseDataRepository_Factory implements Factory<AgreementBaseDataRepository> {
  private final Provider<AuthBillingRepository> authBillingRepositoryProvider;

  private final Provider<AgreementDao> agreementDaoProvider;

  public AgreementBaseDataRepository_Factory(
      Provider<AuthBillingRepository> authBillingRepositoryProvider,
      Provider<AgreementDao> agreementDaoProvider) {
    this.authBillingRepositoryProvider = authBillingRepositoryProvider;
    this.agreementDaoProvider = agreementDaoProvider;
  }

  /**
   * The auth-billing provider is resolved before the DAO provider because Java evaluates arguments
   * left to right. Every call returns a newly constructed repository.
   */
  @Override
  public AgreementBaseDataRepository get() {
    return newInstance(authBillingRepositoryProvider.get(), agreementDaoProvider.get());
  }

  public static AgreementBaseDataRepository_Factory create(
      Provider<AuthBillingRepository> authBillingRepositoryProvider,
      Provider<AgreementDao> agreementDaoProvider) {
    return new AgreementBaseDataRepository_Factory(authBillingRepositoryProvider, agreementDaoProvider);
  }

  public static AgreementBaseDataRepository newInstance(AuthBillingRepository authBillingRepository, AgreementDao agreementDao) {
    return new AgreementBaseDataRepository(authBillingRepository, agreementDao);
  }
}
