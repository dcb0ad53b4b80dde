/*
 * Builds PinCodeUseCase objects for Dagger from three providers: a shared-data repository, a
 * PIN-code repository and an Android Context. The constructor and create only store the providers.
 * Each get() asks every provider for a current value and passes the three values to newInstance,
 * which calls the use case constructor.
 */
package com.zenlera.mobile.domru.usecase.security;

import android.content.Context;

import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.security.PinCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeUseCase_Factory implements Factory<PinCodeUseCase> {
    private final Provider<SharedDataRepository> sharedDataRepositoryProvider;
    private final Provider<PinCodeRepository> pinCodeRepositoryProvider;
    private final Provider<Context> contextProvider;

    public PinCodeUseCase_Factory(
            Provider<SharedDataRepository> sharedDataRepositoryProvider,
            Provider<PinCodeRepository> pinCodeRepositoryProvider,
            Provider<Context> contextProvider) {
        // Nothing is resolved here, so a null provider goes unnoticed until get() dereferences it.
        this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
        this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PinCodeUseCase get() {
        // Nothing is cached, so two get() calls return two separate use cases. Whether they share
        // a repository or Context instance depends on how each provider is scoped.
        return newInstance(
                sharedDataRepositoryProvider.get(), pinCodeRepositoryProvider.get(), contextProvider.get());
    }

    public static PinCodeUseCase_Factory create(
            Provider<SharedDataRepository> sharedDataRepositoryProvider,
            Provider<PinCodeRepository> pinCodeRepositoryProvider,
            Provider<Context> contextProvider) {
        return new PinCodeUseCase_Factory(
                sharedDataRepositoryProvider, pinCodeRepositoryProvider, contextProvider);
    }

    /**
     * Lets code that already holds the three dependencies build the use case without providers.
     * The parameter order matches the PinCodeUseCase constructor.
     */
    public static PinCodeUseCase newInstance(
            SharedDataRepository sharedDataRepository,
            PinCodeRepository pinCodeRepository,
            Context context) {
        return new PinCodeUseCase(sharedDataRepository, pinCodeRepository, context);
    }
}
