/*
 * Builds AgreementsUseCase objects from four providers: agreement data, logout, agreement base
 * data and current agreement. get fetches all four dependencies eagerly, in that order, and passes
 * them to newInstance, which calls the constructor with the same order. Each get call creates a
 * new use case, while sharing of the dependencies is left to their providers.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository;
import com.zenlera.mobile.domru.repository.agreement.AgreementDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementsUseCase_Factory implements Factory<AgreementsUseCase> {
  private final Provider<AgreementDataRepository> agreementDataRepositoryProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider;

  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  public AgreementsUseCase_Factory(
      Provider<AgreementDataRepository> agreementDataRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.agreementDataRepositoryProvider = agreementDataRepositoryProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.agreementBaseDataRepositoryProvider = agreementBaseDataRepositoryProvider;
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  @Override
  public AgreementsUseCase get() {
    // Argument order must match the newInstance and constructor parameters. Both repositories
    // named agreement are distinct types, so a swap would not compile.
    return newInstance(agreementDataRepositoryProvider.get(), logOutUseCaseProvider.get(), agreementBaseDataRepositoryProvider.get(), currentAgreementRepositoryProvider.get());
  }

  public static AgreementsUseCase_Factory create(
      Provider<AgreementDataRepository> agreementDataRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new AgreementsUseCase_Factory(agreementDataRepositoryProvider, logOutUseCaseProvider, agreementBaseDataRepositoryProvider, currentAgreementRepositoryProvider);
  }

  public static AgreementsUseCase newInstance(AgreementDataRepository agreementDataRepository,
      LogOutUseCase logOutUseCase, AgreementBaseDataRepository agreementBaseDataRepository,
      CurrentAgreementRepository currentAgreementRepository) {
    return new AgreementsUseCase(agreementDataRepository, logOutUseCase, agreementBaseDataRepository, currentAgreementRepository);
  }
}
