/*
 * Supplies a StopServicePresenter's dependencies after it is constructed, implementing Dagger's
 * MembersInjector. Five providers are kept. injectMembers routes the context and a lazily resolved
 * log-out use case through BasePresenter_MembersInjector, then writes the router, the payment use
 * case and the current-agreement repository into the presenter's fields.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StopServicePresenter_MembersInjector implements MembersInjector<StopServicePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<CustomRouter> routerProvider;

    private final Provider<PaymentUseCase> paymentUseCaseProvider;

    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * Only captures providers; no lookup happens until injection.
     */
    public StopServicePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    /**
     * Arguments follow the constructor's order exactly: context, log-out, router, payment,
     * agreement.
     */
    public static MembersInjector<StopServicePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new StopServicePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, paymentUseCaseProvider, agreementRepositoryProvider);
    }

    /**
     * Worked count: four get() calls per injection (context, router, payment, agreement), with
     * log-out postponed behind a Lazy. A provider that throws stops the remaining assignments.
     */
    @Override
    public void injectMembers(final StopServicePresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // Resolved on the first get() of the Lazy; later get() calls hand back the same use case.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        injectRouter(instance, routerProvider.get());
        injectPaymentUseCase(instance, paymentUseCaseProvider.get());
        injectAgreementRepository(instance, agreementRepositoryProvider.get());
    }

    public static void injectRouter(StopServicePresenter instance, CustomRouter router) {
        instance.router = router;
    }

    /**
     * Assigns the field directly, which requires it to be accessible from this package. A null
     * instance throws NullPointerException.
     */
    public static void injectPaymentUseCase(StopServicePresenter instance, PaymentUseCase paymentUseCase) {
        instance.paymentUseCase = paymentUseCase;
    }

    public static void injectAgreementRepository(StopServicePresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }
}
