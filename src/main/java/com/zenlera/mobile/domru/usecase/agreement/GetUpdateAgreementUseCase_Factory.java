/*
 * Builds GetUpdateAgreementUseCase objects from a held provider of CurrentAgreementRepository:
 * create or the constructor stores the provider, and each get() asks it for a repository and
 * passes that to newInstance, which calls the use case constructor.
 */
package com.zenlera.mobile.domru.usecase.agreement;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpdateAgreementUseCase_Factory implements Factory<GetUpdateAgreementUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  public GetUpdateAgreementUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  @Override
  public GetUpdateAgreementUseCase get() {
    // The provider is consulted on every call, so each get() yields a separately constructed use
    // case object.
    return newInstance(currentAgreementRepositoryProvider.get());
  }

  public static GetUpdateAgreementUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new GetUpdateAgreementUseCase_Factory(currentAgreementRepositoryProvider);
  }

  public static GetUpdateAgreementUseCase newInstance(
      CurrentAgreementRepository currentAgreementRepository) {
    return new GetUpdateAgreementUseCase(currentAgreementRepository);
  }
}
