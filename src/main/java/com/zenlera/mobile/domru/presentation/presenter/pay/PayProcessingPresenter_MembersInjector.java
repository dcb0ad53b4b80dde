/*
 * Fills the injected fields of a PayProcessingPresenter from five providers that one injector
 * instance holds. injectMembers first sets the context and the log-out use case through
 * BasePresenter_MembersInjector. It then sets the router, the pay-processing use case and the
 * add-email use case through this class's static setters. Each of those setters can also be called
 * on its own to set a single field without touching the others.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.PayProcessingUseCase;
import com.zenlera.mobile.domru.usecase.profile.AddEmailUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PayProcessingPresenter_MembersInjector implements MembersInjector<PayProcessingPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;
    private final Provider<PayProcessingUseCase> payProcessingUseCaseProvider;
    private final Provider<AddEmailUseCase> addEmailUseCaseProvider;

    /**
     * Stores the providers without checking them, so a null provider fails only later, with a
     * NullPointerException when injectMembers calls get() on it.
     */
    public PayProcessingPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PayProcessingUseCase> payProcessingUseCaseProvider, Provider<AddEmailUseCase> addEmailUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.payProcessingUseCaseProvider = payProcessingUseCaseProvider;
        this.addEmailUseCaseProvider = addEmailUseCaseProvider;
    }

    public static MembersInjector<PayProcessingPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PayProcessingUseCase> payProcessingUseCaseProvider, Provider<AddEmailUseCase> addEmailUseCaseProvider) {
        return new PayProcessingPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, payProcessingUseCaseProvider, addEmailUseCaseProvider);
    }

    @Override
    public void injectMembers(PayProcessingPresenter payProcessingPresenter) {
        // Each get() here runs on every injection, so whether two presenters share an object
        // depends on how that provider is scoped, not on this class.
        BasePresenter_MembersInjector.injectContext(payProcessingPresenter, this.contextProvider.get());
        // DoubleCheck.lazy returns a Lazy that calls logOutUseCaseProvider.get() at most once, on
        // its first get(), and reuses that result after that.
        BasePresenter_MembersInjector.injectLogOutUseCase(payProcessingPresenter, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(payProcessingPresenter, this.routerProvider.get());
        injectPayProcessingUseCase(payProcessingPresenter, this.payProcessingUseCaseProvider.get());
        injectAddEmailUseCase(payProcessingPresenter, this.addEmailUseCaseProvider.get());
    }

    /**
     * Assigns the field directly, so the presenter's router field must be visible from this
     * package, and calling this again replaces the earlier router.
     */
    public static void injectRouter(PayProcessingPresenter payProcessingPresenter, CustomRouter customRouter) {
        payProcessingPresenter.router = customRouter;
    }

    public static void injectPayProcessingUseCase(PayProcessingPresenter payProcessingPresenter, PayProcessingUseCase payProcessingUseCase) {
        payProcessingPresenter.payProcessingUseCase = payProcessingUseCase;
    }

    public static void injectAddEmailUseCase(PayProcessingPresenter payProcessingPresenter, AddEmailUseCase addEmailUseCase) {
        payProcessingPresenter.addEmailUseCase = addEmailUseCase;
    }
}
