/*
 * Fills a PromisedPaymentPresenter's fields from five providers. The context and the log-out use
 * case go through BasePresenter_MembersInjector. The router, the payment use case and the current
 * agreement repository go through the static setters here. Only the log-out use case is deferred,
 * and every other provider is called once for each injectMembers call.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromisedPaymentPresenter_MembersInjector implements MembersInjector<PromisedPaymentPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;
    private final Provider<PaymentUseCase> paymentUseCaseProvider;
    /**
     * The provider is named after the field agreementRepository, not after its type
     * CurrentAgreementRepository, and injectAgreementRepository links the two.
     */
    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * The providers are stored rather than resolved here, so each later injectMembers call pulls
     * values from them again.
     */
    public PromisedPaymentPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    public static MembersInjector<PromisedPaymentPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new PromisedPaymentPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, paymentUseCaseProvider, agreementRepositoryProvider);
    }

    @Override
    public void injectMembers(PromisedPaymentPresenter promisedPaymentPresenter) {
        // If any get() throws, injection stops at that line, and the later fields, such as
        // agreementRepository, stay unset.
        BasePresenter_MembersInjector.injectContext(promisedPaymentPresenter, this.contextProvider.get());
        // Each injection wraps the provider in a new Lazy, so the cached log-out use case belongs
        // to one presenter. Two presenters build separate instances unless the provider itself
        // returns a shared one.
        BasePresenter_MembersInjector.injectLogOutUseCase(promisedPaymentPresenter, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(promisedPaymentPresenter, this.routerProvider.get());
        injectPaymentUseCase(promisedPaymentPresenter, this.paymentUseCaseProvider.get());
        injectAgreementRepository(promisedPaymentPresenter, this.agreementRepositoryProvider.get());
    }

    public static void injectRouter(PromisedPaymentPresenter promisedPaymentPresenter, CustomRouter customRouter) {
        promisedPaymentPresenter.router = customRouter;
    }

    public static void injectPaymentUseCase(PromisedPaymentPresenter promisedPaymentPresenter, PaymentUseCase paymentUseCase) {
        promisedPaymentPresenter.paymentUseCase = paymentUseCase;
    }

    /**
     * The parameter is a CurrentAgreementRepository, but it is stored in agreementRepository, so
     * renaming either side means changing this assignment.
     */
    public static void injectAgreementRepository(PromisedPaymentPresenter promisedPaymentPresenter, CurrentAgreementRepository currentAgreementRepository) {
        promisedPaymentPresenter.agreementRepository = currentAgreementRepository;
    }
}
