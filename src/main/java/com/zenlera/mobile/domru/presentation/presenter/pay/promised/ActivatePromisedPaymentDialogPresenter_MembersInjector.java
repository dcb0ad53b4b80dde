/*
 * Fills an ActivatePromisedPaymentDialogPresenter with a context, a lazily built log-out use case,
 * a promised-payment use case and a router. injectMembers sets the first two through
 * BasePresenter_MembersInjector and the last two through this class's own static setters, in that
 * order. One injector instance keeps its four providers for its whole life and can inject any
 * number of presenters.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.PromisedPaymentUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivatePromisedPaymentDialogPresenter_MembersInjector implements MembersInjector<ActivatePromisedPaymentDialogPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<PromisedPaymentUseCase> promisedPaymentUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;

    /**
     * No provider is called here, because the constructor only keeps references. Building the
     * injector therefore does no work on any dependency.
     */
    public ActivatePromisedPaymentDialogPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PromisedPaymentUseCase> promisedPaymentUseCaseProvider, Provider<CustomRouter> routerProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.promisedPaymentUseCaseProvider = promisedPaymentUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ActivatePromisedPaymentDialogPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PromisedPaymentUseCase> promisedPaymentUseCaseProvider, Provider<CustomRouter> routerProvider) {
        return new ActivatePromisedPaymentDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, promisedPaymentUseCaseProvider, routerProvider);
    }

    @Override
    public void injectMembers(ActivatePromisedPaymentDialogPresenter activatePromisedPaymentDialogPresenter) {
        BasePresenter_MembersInjector.injectContext(activatePromisedPaymentDialogPresenter, this.contextProvider.get());
        // Because the field receives a Lazy rather than the use case, a presenter that never reads
        // the field never causes this provider to run.
        BasePresenter_MembersInjector.injectLogOutUseCase(activatePromisedPaymentDialogPresenter, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectPromisedPaymentUseCase(activatePromisedPaymentDialogPresenter, this.promisedPaymentUseCaseProvider.get());
        injectRouter(activatePromisedPaymentDialogPresenter, this.routerProvider.get());
    }

    /**
     * This is a direct assignment: a second call replaces the first value, and a null argument is
     * stored as it is.
     */
    public static void injectPromisedPaymentUseCase(ActivatePromisedPaymentDialogPresenter activatePromisedPaymentDialogPresenter, PromisedPaymentUseCase promisedPaymentUseCase) {
        activatePromisedPaymentDialogPresenter.promisedPaymentUseCase = promisedPaymentUseCase;
    }

    /**
     * The router field has the same name as in the other payment presenters, but each class needs
     * its own setter because the presenter parameter type differs.
     */
    public static void injectRouter(ActivatePromisedPaymentDialogPresenter activatePromisedPaymentDialogPresenter, CustomRouter customRouter) {
        activatePromisedPaymentDialogPresenter.router = customRouter;
    }
}
