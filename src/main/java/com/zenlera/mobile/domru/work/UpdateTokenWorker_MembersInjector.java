/*
 * Supplies an UpdateTokenWorker with its AuthBillingRepository: the provider is kept from
 * construction, injectMembers reads it once per worker, and the static method assigns the result
 * straight to the worker's field.
 */
package com.zenlera.mobile.domru.work;

import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTokenWorker_MembersInjector implements MembersInjector<UpdateTokenWorker> {
    private final Provider<AuthBillingRepository> authBillingRepositoryProvider;

    public UpdateTokenWorker_MembersInjector(Provider<AuthBillingRepository> authBillingRepositoryProvider) {
        this.authBillingRepositoryProvider = authBillingRepositoryProvider;
    }

    public static MembersInjector<UpdateTokenWorker> create(Provider<AuthBillingRepository> authBillingRepositoryProvider) {
        return new UpdateTokenWorker_MembersInjector(authBillingRepositoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(UpdateTokenWorker updateTokenWorker) {
        // Reading the provider here rather than in the constructor puts off resolving the
        // repository until a worker is actually injected.
        injectAuthBillingRepository(updateTokenWorker, this.authBillingRepositoryProvider.get());
    }

    public static void injectAuthBillingRepository(UpdateTokenWorker updateTokenWorker, AuthBillingRepository authBillingRepository) {
        // This direct assignment needs the field to be visible from this package, so it cannot be
        // private on the worker.
        updateTokenWorker.authBillingRepository = authBillingRepository;
    }
}
