/*
 * Supplies ChangePasswordUseCase instances for Dagger. get() fetches a PersonalDataRepository from
 * its provider at once and wraps the CurrentAgreementRepository provider in a DoubleCheck Lazy.
 * That Lazy calls the provider on the first Lazy.get() and returns the cached result afterwards.
 * create() only stores the providers, and newInstance() is the constructor call that get()
 * delegates to.
 */
package com.zenlera.mobile.domru.usecase.profile;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.PersonalDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<PersonalDataRepository> personalDataRepositoryProvider;

  public ChangePasswordUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PersonalDataRepository> personalDataRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.personalDataRepositoryProvider = personalDataRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // The Lazy is new on each call, so the one-time lookup happens per use case instance and is
    // not shared across instances returned by this factory.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), personalDataRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PersonalDataRepository> personalDataRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(currentAgreementRepositoryProvider, personalDataRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository,
      PersonalDataRepository personalDataRepository) {
    return new ChangePasswordUseCase(currentAgreementRepository, personalDataRepository);
  }
}
