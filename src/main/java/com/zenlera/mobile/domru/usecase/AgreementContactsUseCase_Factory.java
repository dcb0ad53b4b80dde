/*
 * Builds a new AgreementsContactsUseCase on each get call. It passes in an agreement-contact
 * repository and a shared-data repository, both fetched from their providers at that moment.
 * create wraps the two providers in a factory, and newInstance builds the use case directly from
 * ready instances.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementContactsUseCase_Factory implements Factory<AgreementContactsUseCase> {
  private final Provider<AgreementContactRepository> agreementContactRepositoryProvider;

  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  public AgreementContactsUseCase_Factory(
      Provider<AgreementContactRepository> agreementContactRepositoryProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    this.agreementContactRepositoryProvider = agreementContactRepositoryProvider;
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
  }

  @Override
  public AgreementContactsUseCase get() {
    return newInstance(agreementContactRepositoryProvider.get(), sharedDataRepositoryProvider.get());
  }

  public static AgreementContactsUseCase_Factory create(
      Provider<AgreementContactRepository> agreementContactRepositoryProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    return new AgreementContactsUseCase_Factory(agreementContactRepositoryProvider, sharedDataRepositoryProvider);
  }

  public static AgreementContactsUseCase newInstance(
      AgreementContactRepository agreementContactRepository,
      SharedDataRepository sharedDataRepository) {
    return new AgreementContactsUseCase(agreementContactRepository, sharedDataRepository);
  }
}
