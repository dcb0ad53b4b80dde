/*
 * Creates AddEmailUseCase objects for Dagger. Each get() resolves an AddContactRepository and an
 * AgreementContactRepository from their providers at once. It also wraps the
 * CurrentAgreementRepository provider in a DoubleCheck Lazy, so that dependency is fetched only
 * when the use case first reads it. create() and the constructor merely keep the three providers,
 * and newInstance() is the constructor call that get() feeds.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.contact.AddContactRepository;
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEmailUseCase_Factory implements Factory<AddEmailUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  /**
   * This provider yields the AddContactRepository that newInstance receives as
   * addContactRepository.
   */
  private final Provider<AddContactRepository> addEmailRepositoryProvider;

  private final Provider<AgreementContactRepository> agreementContactRepositoryProvider;

  public AddEmailUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<AddContactRepository> addEmailRepositoryProvider,
      Provider<AgreementContactRepository> agreementContactRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.addEmailRepositoryProvider = addEmailRepositoryProvider;
    this.agreementContactRepositoryProvider = agreementContactRepositoryProvider;
  }

  @Override
  public AddEmailUseCase get() {
    // The Lazy comes first, then the add-contact and agreement-contact repositories. Both eager
    // providers are queried on every call, since a fresh use case is built each time.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), addEmailRepositoryProvider.get(), agreementContactRepositoryProvider.get());
  }

  public static AddEmailUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<AddContactRepository> addEmailRepositoryProvider,
      Provider<AgreementContactRepository> agreementContactRepositoryProvider) {
    return new AddEmailUseCase_Factory(currentAgreementRepositoryProvider, addEmailRepositoryProvider, agreementContactRepositoryProvider);
  }

  public static AddEmailUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository,
      AddContactRepository addContactRepository,
      AgreementContactRepository agreementContactRepository) {
    return new AddEmailUseCase(currentAgreementRepository, addContactRepository, agreementContactRepository);
  }
}
