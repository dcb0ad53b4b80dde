/*
 * Supplies GetEmailForPayUseCase instances to Dagger. get() takes a SharedDataRepository from its
 * provider at once and hands over the CurrentAgreementRepository provider wrapped by
 * DoubleCheck.lazy. That lookup happens only on the first Lazy.get() and is cached for that use
 * case instance. create() just stores the providers, and newInstance() is the constructor call
 * that get() goes through.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailForPayUseCase_Factory implements Factory<GetEmailForPayUseCase> {
  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  public GetEmailForPayUseCase_Factory(
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  @Override
  public GetEmailForPayUseCase get() {
    // The order matches newInstance: shared data repository first, Lazy agreement repository
    // second. Each call yields a separate use case with its own Lazy, so the cached agreement
    // repository is not shared between them.
    return newInstance(sharedDataRepositoryProvider.get(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  public static GetEmailForPayUseCase_Factory create(
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new GetEmailForPayUseCase_Factory(sharedDataRepositoryProvider, currentAgreementRepositoryProvider);
  }

  public static GetEmailForPayUseCase newInstance(SharedDataRepository sharedDataRepository,
      Lazy<CurrentAgreementRepository> currentAgreementRepository) {
    return new GetEmailForPayUseCase(sharedDataRepository, currentAgreementRepository);
  }
}
