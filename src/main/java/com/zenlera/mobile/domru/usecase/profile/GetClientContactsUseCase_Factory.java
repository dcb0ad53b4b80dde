/*
 * Creates GetClientContactsUseCase objects for Dagger. get() resolves an
 * AgreementContactRepository from its provider eagerly and wraps the CurrentAgreementRepository
 * provider in a DoubleCheck Lazy, which queries it on first use and caches the result. create()
 * and the constructor only store providers, and newInstance() performs the constructor call that
 * get() relies on.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClientContactsUseCase_Factory implements Factory<GetClientContactsUseCase> {
  private final Provider<AgreementContactRepository> agreementContactRepositoryProvider;

  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  public GetClientContactsUseCase_Factory(
      Provider<AgreementContactRepository> agreementContactRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.agreementContactRepositoryProvider = agreementContactRepositoryProvider;
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  @Override
  public GetClientContactsUseCase get() {
    // Unlike the card and email factories, the Lazy here is the second argument. This matches
    // newInstance's parameter order: the eager contact repository first, then the Lazy agreement
    // repository. Each call builds a separate use case with its own Lazy.
    return newInstance(agreementContactRepositoryProvider.get(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  public static GetClientContactsUseCase_Factory create(
      Provider<AgreementContactRepository> agreementContactRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new GetClientContactsUseCase_Factory(agreementContactRepositoryProvider, currentAgreementRepositoryProvider);
  }

  public static GetClientContactsUseCase newInstance(
      AgreementContactRepository agreementContactRepository,
      Lazy<CurrentAgreementRepository> currentAgreementRepository) {
    return new GetClientContactsUseCase(agreementContactRepository, currentAgreementRepository);
  }
}
