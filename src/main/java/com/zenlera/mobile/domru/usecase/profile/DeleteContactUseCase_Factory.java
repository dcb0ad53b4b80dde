/*
 * Builds DeleteContactUseCase instances for Dagger. get() asks the AgreementContactRepository
 * provider for a value immediately. It passes the CurrentAgreementRepository provider through
 * DoubleCheck.lazy, which defers and caches that lookup until the use case first needs it.
 * create() and the constructor only hold the two providers, and newInstance() takes
 * already-resolved values and calls the constructor, so it works without providers.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteContactUseCase_Factory implements Factory<DeleteContactUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<AgreementContactRepository> agreementContactRepositoryProvider;

  public DeleteContactUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<AgreementContactRepository> agreementContactRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.agreementContactRepositoryProvider = agreementContactRepositoryProvider;
  }

  @Override
  public DeleteContactUseCase get() {
    // A fresh use case is returned per call. Errors from the agreement-contact provider show up
    // here, while agreement-repository errors are delayed until the first Lazy.get().
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), agreementContactRepositoryProvider.get());
  }

  public static DeleteContactUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<AgreementContactRepository> agreementContactRepositoryProvider) {
    return new DeleteContactUseCase_Factory(currentAgreementRepositoryProvider, agreementContactRepositoryProvider);
  }

  public static DeleteContactUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository,
      AgreementContactRepository agreementContactRepository) {
    return new DeleteContactUseCase(currentAgreementRepository, agreementContactRepository);
  }
}
