/*
 * Builds ActivateTariffUseCase objects from two providers. The tariff repository is fetched at
 * once. The current-agreement repository is wrapped in a Lazy, so it is first obtained when the
 * use case asks for it. Each get call creates a new use case.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.service.TariffRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateTariffUseCase_Factory implements Factory<ActivateTariffUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<TariffRepository> tariffRepositoryProvider;

  public ActivateTariffUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<TariffRepository> tariffRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public ActivateTariffUseCase get() {
    // DoubleCheck.lazy defers the provider call until the first Lazy.get and then returns that
    // same cached instance on every later call.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), tariffRepositoryProvider.get());
  }

  public static ActivateTariffUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<TariffRepository> tariffRepositoryProvider) {
    return new ActivateTariffUseCase_Factory(currentAgreementRepositoryProvider, tariffRepositoryProvider);
  }

  public static ActivateTariffUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository,
      TariffRepository tariffRepository) {
    return new ActivateTariffUseCase(currentAgreementRepository, tariffRepository);
  }
}
