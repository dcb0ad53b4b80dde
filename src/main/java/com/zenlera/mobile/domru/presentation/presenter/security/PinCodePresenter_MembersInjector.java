/*
 * Fills the fields of an already built PinCodePresenter from four Dagger providers. The component
 * creates the injector with create and then calls injectMembers for each presenter. That call
 * hands the context and a lazy LogOutUseCase to BasePresenter_MembersInjector, then writes the
 * router and the PIN code use case directly.
 */
package com.zenlera.mobile.domru.presentation.presenter.security;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PinCodePresenter_MembersInjector implements MembersInjector<PinCodePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;

    /**
     * The parameters come in a different order from the fields, with the router before the PIN use
     * case; create forwards them in this same order.
     */
    public PinCodePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    }

    public static MembersInjector<PinCodePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        return new PinCodePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, pinCodeUseCaseProvider);
    }

    @Override
    public void injectMembers(PinCodePresenter instance) {
        // Base-class members are set first, so the inherited fields are filled before the
        // presenter's own.
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // DoubleCheck.lazy builds the LogOutUseCase on the first get and returns that same object
        // on later calls.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(instance, this.routerProvider.get());
        // Resolved eagerly: each injectMembers call asks the provider again.
        injectPinCodeUseCase(instance, this.pinCodeUseCaseProvider.get());
    }

    public static void injectRouter(PinCodePresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectPinCodeUseCase(PinCodePresenter instance, PinCodeUseCase pinCodeUseCase) {
        // Direct assignment with no null check; whatever the provider returned is stored.
        instance.pinCodeUseCase = pinCodeUseCase;
    }
}
