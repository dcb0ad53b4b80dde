/*
 * Produces GetSupportPhoneUseCase objects for Dagger. Each get() wraps the current-agreement
 * repository provider in a Lazy and fetches the support-phone repository directly, then passes
 * both to newInstance. No state is kept besides the two providers, so every get() returns a
 * separate use case.
 */
package com.zenlera.mobile.domru.usecase.support;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.support.SupportPhoneRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportPhoneUseCase_Factory implements Factory<GetSupportPhoneUseCase> {
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<SupportPhoneRepository> supportPhoneRepositoryProvider;

    public GetSupportPhoneUseCase_Factory(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SupportPhoneRepository> supportPhoneRepositoryProvider) {
        // The providers are only stored here; neither is called until get() runs.
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.supportPhoneRepositoryProvider = supportPhoneRepositoryProvider;
    }

    @Override
    public GetSupportPhoneUseCase get() {
        // The support-phone repository provider runs on every call. The agreement repository
        // provider runs at most once per returned use case, and only when that use case first
        // calls get() on its Lazy.
        return newInstance(
                DoubleCheck.lazy(currentAgreementRepositoryProvider),
                supportPhoneRepositoryProvider.get());
    }

    public static GetSupportPhoneUseCase_Factory create(
            Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
            Provider<SupportPhoneRepository> supportPhoneRepositoryProvider) {
        return new GetSupportPhoneUseCase_Factory(
                currentAgreementRepositoryProvider, supportPhoneRepositoryProvider);
    }

    /**
     * Used by get() and usable directly, for example with a hand-made Lazy in place of the
     * DoubleCheck wrapper.
     */
    public static GetSupportPhoneUseCase newInstance(
            Lazy<CurrentAgreementRepository> currentAgreementRepository,
            SupportPhoneRepository supportPhoneRepository) {
        return new GetSupportPhoneUseCase(currentAgreementRepository, supportPhoneRepository);
    }
}
