/*
 * Builds GetPersonalDataUseCase instances for Dagger. get() fetches a PersonalDataRepository
 * eagerly and wraps the CurrentAgreementRepository provider in a DoubleCheck Lazy, which calls the
 * provider once on first use and then returns the same value. create() and the constructor only
 * hold providers, and newInstance() builds the use case from resolved values without touching
 * them.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.PersonalDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalDataUseCase_Factory implements Factory<GetPersonalDataUseCase> {
  private final Provider<PersonalDataRepository> personalDataRepositoryProvider;

  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  public GetPersonalDataUseCase_Factory(
      Provider<PersonalDataRepository> personalDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.personalDataRepositoryProvider = personalDataRepositoryProvider;
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  @Override
  public GetPersonalDataUseCase get() {
    // The personal data repository comes first and the Lazy second, the reverse of
    // ChangePasswordUseCase_Factory, which uses the same two types. Because the two parameter
    // types differ, swapping them here would not compile.
    return newInstance(personalDataRepositoryProvider.get(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  public static GetPersonalDataUseCase_Factory create(
      Provider<PersonalDataRepository> personalDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new GetPersonalDataUseCase_Factory(personalDataRepositoryProvider, currentAgreementRepositoryProvider);
  }

  public static GetPersonalDataUseCase newInstance(
      PersonalDataRepository personalDataRepository,
      Lazy<CurrentAgreementRepository> currentAgreementRepository) {
    return new GetPersonalDataUseCase(personalDataRepository, currentAgreementRepository);
  }
}
