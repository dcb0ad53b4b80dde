/*
 * Creates GetConnectedServicesUseCase objects for Dagger from providers of a connected-services
 * repository, a Context and a current-agreement repository. Each get() resolves the first two at
 * once but passes the third as a Lazy, so that repository is only obtained when the use case first
 * asks for it. The constructor and create just keep the providers for later get() calls.
 */
package com.zenlera.mobile.domru.usecase.service.connected;

import android.content.Context;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.service.connected.ConnectedServicesRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectedServicesUseCase_Factory implements Factory<GetConnectedServicesUseCase> {
    private final Provider<ConnectedServicesRepository> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

    public GetConnectedServicesUseCase_Factory(
            Provider<ConnectedServicesRepository> repositoryProvider,
            Provider<Context> contextProvider,
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    }

    @Override
    public GetConnectedServicesUseCase get() {
        // DoubleCheck.lazy wraps the provider in a new Lazy on every get(). That Lazy calls the
        // provider on its first get(), caches the result with double-checked locking and returns
        // the same object afterwards. Two use cases built here share the agreement repository only
        // if its provider is scoped.
        return newInstance(
                repositoryProvider.get(),
                contextProvider.get(),
                DoubleCheck.lazy(currentAgreementRepositoryProvider));
    }

    public static GetConnectedServicesUseCase_Factory create(
            Provider<ConnectedServicesRepository> repositoryProvider,
            Provider<Context> contextProvider,
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
        return new GetConnectedServicesUseCase_Factory(repositoryProvider, contextProvider, currentAgreementRepositoryProvider);
    }

    /**
     * Takes a Lazy that is already built, so callers outside Dagger decide when the agreement
     * repository is resolved.
     */
    public static GetConnectedServicesUseCase newInstance(
            ConnectedServicesRepository repository,
            Context context,
            Lazy<CurrentAgreementRepository> currentAgreementRepository) {
        return new GetConnectedServicesUseCase(repository, context, currentAgreementRepository);
    }
}
