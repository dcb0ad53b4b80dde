/*
 * Fills the eight injected fields of a RefillPresenter. Two fields belong to the base presenter
 * and six to the presenter itself: agreement contacts, pay types, payments, shared data, the
 * current agreement and navigation. The constructor and create only store the providers, and
 * nothing is obtained from them until injectMembers runs. injectMembers then calls every provider
 * except the log-out one at once. Each static setter assigns one field and can be called alone.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.AgreementContactsUseCase;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.PayTypeUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RefillPresenter_MembersInjector implements MembersInjector<RefillPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<AgreementContactsUseCase> agreementContactsUseCaseProvider;
    private final Provider<PayTypeUseCase> payTypeUseCaseProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;
    private final Provider<SharedDataRepository> sharedDataRepositoryProvider;
    private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;
    private final Provider<CustomRouter> routerProvider;

    /**
     * Each of the eight parameters has a distinct type, so swapping two arguments fails to compile
     * instead of wiring the wrong object into a field.
     */
    public RefillPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<AgreementContactsUseCase> agreementContactsUseCaseProvider, Provider<PayTypeUseCase> payTypeUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<SharedDataRepository> sharedDataRepositoryProvider, Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider, Provider<CustomRouter> routerProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.agreementContactsUseCaseProvider = agreementContactsUseCaseProvider;
        this.payTypeUseCaseProvider = payTypeUseCaseProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
        this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * This static factory only calls the constructor and keeps the same argument order.
     */
    public static MembersInjector<RefillPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<AgreementContactsUseCase> agreementContactsUseCaseProvider, Provider<PayTypeUseCase> payTypeUseCaseProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<SharedDataRepository> sharedDataRepositoryProvider, Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider, Provider<CustomRouter> routerProvider) {
        return new RefillPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, agreementContactsUseCaseProvider, payTypeUseCaseProvider, paymentUseCaseProvider, sharedDataRepositoryProvider, currentAgreementRepositoryProvider, routerProvider);
    }

    @Override
    public void injectMembers(RefillPresenter refillPresenter) {
        // Base fields are set before the presenter's own fields. If any get() throws, injection
        // stops at that call, and every field after it keeps whatever value it held before.
        BasePresenter_MembersInjector.injectContext(refillPresenter, this.contextProvider.get());
        // Only the log-out use case is deferred. DoubleCheck.lazy wraps its provider so that get()
        // runs once, on first use, and the result is cached in that Lazy.
        BasePresenter_MembersInjector.injectLogOutUseCase(refillPresenter, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectAgreementContactsUseCase(refillPresenter, this.agreementContactsUseCaseProvider.get());
        injectPayTypeUseCase(refillPresenter, this.payTypeUseCaseProvider.get());
        injectPaymentUseCase(refillPresenter, this.paymentUseCaseProvider.get());
        injectSharedDataRepository(refillPresenter, this.sharedDataRepositoryProvider.get());
        injectCurrentAgreementRepository(refillPresenter, this.currentAgreementRepositoryProvider.get());
        injectRouter(refillPresenter, this.routerProvider.get());
    }

    /**
     * This setter, like each setter below it, writes a RefillPresenter field directly. That field
     * must be accessible from this package, and the setter overwrites any value already there.
     */
    public static void injectAgreementContactsUseCase(RefillPresenter refillPresenter, AgreementContactsUseCase agreementContactsUseCase) {
        refillPresenter.agreementContactsUseCase = agreementContactsUseCase;
    }

    public static void injectPayTypeUseCase(RefillPresenter refillPresenter, PayTypeUseCase payTypeUseCase) {
        refillPresenter.payTypeUseCase = payTypeUseCase;
    }

    public static void injectPaymentUseCase(RefillPresenter refillPresenter, PaymentUseCase paymentUseCase) {
        refillPresenter.paymentUseCase = paymentUseCase;
    }

    public static void injectSharedDataRepository(RefillPresenter refillPresenter, SharedDataRepository sharedDataRepository) {
        refillPresenter.sharedDataRepository = sharedDataRepository;
    }

    /**
     * Here the field is called currentAgreementRepository, while PromisedPaymentPresenter receives
     * the same repository type in a field named agreementRepository.
     */
    public static void injectCurrentAgreementRepository(RefillPresenter refillPresenter, CurrentAgreementRepository currentAgreementRepository) {
        refillPresenter.currentAgreementRepository = currentAgreementRepository;
    }

    public static void injectRouter(RefillPresenter refillPresenter, CustomRouter customRouter) {
        refillPresenter.router = customRouter;
    }
}
