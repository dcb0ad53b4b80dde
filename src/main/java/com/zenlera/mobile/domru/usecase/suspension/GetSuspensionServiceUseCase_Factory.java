/*
 * Builds GetSuspensionServiceUseCase objects for Dagger. The agreement repository is passed as a
 * Lazy so it is not resolved until the use case needs it. The suspension-service repository is
 * taken from its provider on each get(). create and the constructor only hold the two providers.
 */
package com.zenlera.mobile.domru.usecase.suspension;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuspensionServiceUseCase_Factory implements Factory<GetSuspensionServiceUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<SuspensionServiceRepository> repositoryProvider;

    public GetSuspensionServiceUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        // Nothing is resolved here; provider calls start in get().
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSuspensionServiceUseCase get() {
        // DoubleCheck.lazy makes a new Lazy each time, which calls the agreement provider once on
        // its first get() and reuses that value afterwards. The suspension repository is requested
        // eagerly on every call.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider), repositoryProvider.get());
    }

    public static GetSuspensionServiceUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SuspensionServiceRepository> repositoryProvider) {
        return new GetSuspensionServiceUseCase_Factory(
                currentAgreementRepositoryProvider, repositoryProvider);
    }

    /**
     * Argument order matches the use case constructor: the Lazy agreement repository first, then
     * the suspension repository.
     */
    public static GetSuspensionServiceUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            SuspensionServiceRepository repository) {
        return new GetSuspensionServiceUseCase(currentAgreementRepository, repository);
    }
}
