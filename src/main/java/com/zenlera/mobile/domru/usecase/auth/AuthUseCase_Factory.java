/*
 * Supplies AuthUseCase objects from three held providers, for the auth, agreement base data and
 * current agreement repositories. Nothing is resolved when the factory is built; get() pulls one
 * value from each provider and hands the three to newInstance, the one place here that calls the
 * AuthUseCase constructor.
 */
package com.zenlera.mobile.domru.usecase.auth;

import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider;

  /**
   * Supplies a CurrentAgreementRepository in spite of the shorter field name, and it is always the
   * third argument passed on.
   */
  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  public AuthUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.agreementBaseDataRepositoryProvider = agreementBaseDataRepositoryProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  @Override
  public AuthUseCase get() {
    // Arguments are evaluated left to right, so the auth repository is requested first; a new
    // AuthUseCase is built on every call.
    return newInstance(authRepositoryProvider.get(), agreementBaseDataRepositoryProvider.get(), agreementRepositoryProvider.get());
  }

  public static AuthUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
    return new AuthUseCase_Factory(authRepositoryProvider, agreementBaseDataRepositoryProvider,
        agreementRepositoryProvider);
  }

  /**
   * Parameter order must match the AuthUseCase constructor; because the three types differ, a
   * swapped argument fails to compile.
   */
  public static AuthUseCase newInstance(AuthRepository authRepository, AgreementBaseDataRepository agreementBaseDataRepository, CurrentAgreementRepository agreementRepository) {
    return new AuthUseCase(authRepository, agreementBaseDataRepository, agreementRepository);
  }
}
