/*
 * Fills in the dependencies of an ActivateTariffDialogPresenter after it has been constructed,
 * implementing Dagger's MembersInjector. The injector holds four providers, and each injectMembers
 * call first sets the two base-presenter members through BasePresenter_MembersInjector. It then
 * assigns the tariff-activation use case and the router straight to the presenter's fields.
 */
package com.zenlera.mobile.domru.presentation.presenter.service;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.ActivateTariffUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivateTariffDialogPresenter_MembersInjector implements MembersInjector<ActivateTariffDialogPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<ActivateTariffUseCase> activateTariffUseCaseProvider;

    private final Provider<CustomRouter> routerProvider;

    /**
     * Only stores the providers and calls no get(), so nothing is resolved until injectMembers
     * runs.
     */
    public ActivateTariffDialogPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<ActivateTariffUseCase> activateTariffUseCaseProvider, Provider<CustomRouter> routerProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.activateTariffUseCaseProvider = activateTariffUseCaseProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<ActivateTariffDialogPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<ActivateTariffUseCase> activateTariffUseCaseProvider, Provider<CustomRouter> routerProvider) {
        return new ActivateTariffDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, activateTariffUseCaseProvider, routerProvider);
    }

    /**
     * Base members go in before this presenter's own. If any provider's get() throws, injection
     * stops and the fields already set stay set.
     */
    @Override
    public void injectMembers(final ActivateTariffDialogPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // DoubleCheck.lazy defers the provider: its get() first runs when the presenter calls
        // get() on the Lazy, and later calls return that same object.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        injectActivateTariffUseCase(instance, activateTariffUseCaseProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Writes the field directly, so the field must be visible from this package, and a null
     * instance throws NullPointerException.
     */
    public static void injectActivateTariffUseCase(ActivateTariffDialogPresenter instance, ActivateTariffUseCase activateTariffUseCase) {
        instance.activateTariffUseCase = activateTariffUseCase;
    }

    public static void injectRouter(ActivateTariffDialogPresenter instance, CustomRouter router) {
        instance.router = router;
    }
}
