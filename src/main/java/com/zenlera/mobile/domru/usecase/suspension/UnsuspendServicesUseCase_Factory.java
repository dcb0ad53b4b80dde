/*
 * Supplies UnsuspendServicesUseCase objects to Dagger. get() combines a Lazy wrapper around the
 * current-agreement repository provider with a suspension-service repository taken from its
 * provider immediately. Then it calls newInstance, so every get() yields a new use case.
 */
package com.zenlera.mobile.domru.usecase.suspension;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsuspendServicesUseCase_Factory implements Factory<UnsuspendServicesUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<SuspensionServiceRepository> repositoryProvider;

    public UnsuspendServicesUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        // These assignments are the only work done before get(); a null provider fails later, when
        // get() uses it.
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UnsuspendServicesUseCase get() {
        // Each returned use case gets its own DoubleCheck. Its agreement repository is resolved
        // once per use case on first access, and it is shared across use cases only when the
        // provider is scoped.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider), repositoryProvider.get());
    }

    public static UnsuspendServicesUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        return new UnsuspendServicesUseCase_Factory(
                currentAgreementRepositoryProvider, repositoryProvider);
    }

    /**
     * Static and free of providers, so the use case can be built from plain values in the
     * constructor's order.
     */
    public static UnsuspendServicesUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            SuspensionServiceRepository repository) {
        return new UnsuspendServicesUseCase(currentAgreementRepository, repository);
    }
}
