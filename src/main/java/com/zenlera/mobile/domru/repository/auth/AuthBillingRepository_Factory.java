/*
 * Assembles AuthBillingRepository objects for Dagger from four collaborators: the auth API
 * service, the agreement and auth DAOs, and a CurrentAgreementRepository. The constructor and
 * create only keep the four providers. get() resolves them in that order and forwards them to
 * newInstance, which calls the repository constructor with the same parameter order.
 * AgreementBaseDataRepository_Factory needs an AuthBillingRepository in turn, so this factory sits
 * beneath it in the dependency chain.
 */
package com.zenlera.mobile.domru.repository.auth;

import com.zenlera.mobile.domru.api.service.MobileApiAuthService;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.room.dao.AgreementDao;
import com.zenlera.mobile.domru.room.dao.AuthDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthBillingRepository_Factory implements Factory<AuthBillingRepository> {
  private final Provider<MobileApiAuthService> mobileApiAuthServiceProvider;

  private final Provider<AgreementDao> agreementDaoProvider;

  private final Provider<AuthDao> authDaoProvider;

  /**
   * Supplies the CurrentAgreementRepository passed as the last constructor argument, after the two
   * DAOs.
   */
  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  public AuthBillingRepository_Factory(
      Provider<MobileApiAuthService> mobileApiAuthServiceProvider,
      Provider<AgreementDao> agreementDaoProvider, Provider<AuthDao> authDaoProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    this.mobileApiAuthServiceProvider = mobileApiAuthServiceProvider;
    this.agreementDaoProvider = agreementDaoProvider;
    this.authDaoProvider = authDaoProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  /**
   * Each call performs four provider lookups and builds a new repository. Reordering the lookups
   * would change only the order of resolution, not the argument positions.
   */
  @Override
  public AuthBillingRepository get() {
    return newInstance(mobileApiAuthServiceProvider.get(), agreementDaoProvider.get(), authDaoProvider.get(), agreementRepositoryProvider.get());
  }

  public static AuthBillingRepository_Factory create(
      Provider<MobileApiAuthService> mobileApiAuthServiceProvider,
      Provider<AgreementDao> agreementDaoProvider, Provider<AuthDao> authDaoProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    return new AuthBillingRepository_Factory(mobileApiAuthServiceProvider, agreementDaoProvider, authDaoProvider, agreementRepositoryProvider);
  }

  public static AuthBillingRepository newInstance(MobileApiAuthService mobileApiAuthService,
      AgreementDao agreementDao, AuthDao authDao,
      CurrentAgreementRepository agreementRepository) {
    return new AuthBillingRepository(mobileApiAuthService, agreementDao, authDao, agreementRepository);
  }
}
