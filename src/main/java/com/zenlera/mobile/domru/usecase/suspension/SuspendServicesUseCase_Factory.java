/*
 * Creates SuspendServicesUseCase objects for Dagger from a current-agreement repository provider
 * and a suspension-service repository provider. Each get() hands the use case a new Lazy around
 * the agreement provider and an already fetched suspension repository. No instance is cached by
 * the factory itself.
 */
package com.zenlera.mobile.domru.usecase.suspension;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendServicesUseCase_Factory implements Factory<SuspendServicesUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<SuspensionServiceRepository> repositoryProvider;

    public SuspendServicesUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        // Both providers are kept unresolved until get() is called.
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SuspendServicesUseCase get() {
        // The agreement provider is not invoked here. The Lazy calls it at most once, when the use
        // case first reads it, and then keeps that value. The suspension provider is invoked right
        // away.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider), repositoryProvider.get());
    }

    public static SuspendServicesUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        return new SuspendServicesUseCase_Factory(
                currentAgreementRepositoryProvider, repositoryProvider);
    }

    /**
     * Lets callers supply a Lazy they built themselves, which controls when the agreement
     * repository is resolved.
     */
    public static SuspendServicesUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            SuspensionServiceRepository repository) {
        return new SuspendServicesUseCase(currentAgreementRepository, repository);
    }
}
