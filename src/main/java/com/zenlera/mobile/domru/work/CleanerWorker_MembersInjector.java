/*
 * Supplies a CleanerWorker with its CleanerUseCase after the worker is built: injectMembers takes
 * one instance from the provider held since construction and passes it to the static method that
 * writes the worker's field.
 */
package com.zenlera.mobile.domru.work;

import com.zenlera.mobile.domru.usecase.CleanerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanerWorker_MembersInjector implements MembersInjector<CleanerWorker> {
    private final Provider<CleanerUseCase> cleanerUseCaseProvider;

    public CleanerWorker_MembersInjector(Provider<CleanerUseCase> cleanerUseCaseProvider) {
        this.cleanerUseCaseProvider = cleanerUseCaseProvider;
    }

    public static MembersInjector<CleanerWorker> create(Provider<CleanerUseCase> cleanerUseCaseProvider) {
        return new CleanerWorker_MembersInjector(cleanerUseCaseProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CleanerWorker cleanerWorker) {
        // The provider is read on each call rather than in the constructor, so each worker gets
        // whatever the provider yields at injection time.
        injectCleanerUseCase(cleanerWorker, this.cleanerUseCaseProvider.get());
    }

    public static void injectCleanerUseCase(CleanerWorker cleanerWorker, CleanerUseCase cleanerUseCase) {
        cleanerWorker.cleanerUseCase = cleanerUseCase;
    }
}
