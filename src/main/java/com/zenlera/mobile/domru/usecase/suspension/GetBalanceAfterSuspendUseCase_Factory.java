/*
 * Constructs GetBalanceAfterSuspendUseCase objects for Dagger from a current-agreement repository
 * provider and a suspension-service repository provider. get() defers the agreement repository
 * behind a Lazy and resolves the suspension repository at once. It then delegates to newInstance,
 * which calls the use case constructor with the two in that order.
 */
package com.zenlera.mobile.domru.usecase.suspension;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceAfterSuspendUseCase_Factory implements Factory<GetBalanceAfterSuspendUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<SuspensionServiceRepository> repositoryProvider;

    public GetBalanceAfterSuspendUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        // Assignment only. A null provider surfaces when get() uses it, not at construction.
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetBalanceAfterSuspendUseCase get() {
        // A fresh Lazy per call means each use case resolves and caches its own agreement
        // repository on first use. Only a scoped provider would make those results the same
        // object.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider),
                repositoryProvider.get());
    }

    public static GetBalanceAfterSuspendUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        return new GetBalanceAfterSuspendUseCase_Factory(
                currentAgreementRepositoryProvider, repositoryProvider);
    }

    /**
     * A static entry point taking ready values, so tests or other code can skip the providers
     * entirely.
     */
    public static GetBalanceAfterSuspendUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            SuspensionServiceRepository repository) {
        return new GetBalanceAfterSuspendUseCase(currentAgreementRepository, repository);
    }
}
