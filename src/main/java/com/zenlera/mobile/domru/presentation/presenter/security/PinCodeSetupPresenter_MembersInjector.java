/*
 * Fills the fields of an already built PinCodeSetupPresenter from four Dagger providers. create
 * builds the injector, and injectMembers then fills one presenter per call. The context and a lazy
 * LogOutUseCase go through BasePresenter_MembersInjector first, then the router and the PIN code
 * use case are written directly. The wiring matches PinCodePresenter's, field for field.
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

public final class PinCodeSetupPresenter_MembersInjector implements MembersInjector<PinCodeSetupPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;

    /**
     * The router comes before the PIN use case here, unlike the field list; create passes its
     * arguments through in this order.
     */
    public PinCodeSetupPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    }

    public static MembersInjector<PinCodeSetupPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        return new PinCodeSetupPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, pinCodeUseCaseProvider);
    }

    @Override
    public void injectMembers(PinCodeSetupPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // Wrapping the provider in DoubleCheck.lazy postpones building the LogOutUseCase until its
        // first use, then reuses that object.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(instance, this.routerProvider.get());
        // Unlike the logout use case, this one is requested right away on each injectMembers call.
        injectPinCodeUseCase(instance, this.pinCodeUseCaseProvider.get());
    }

    public static void injectRouter(PinCodeSetupPresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectPinCodeUseCase(PinCodeSetupPresenter instance, PinCodeUseCase pinCodeUseCase) {
        // Plain field write, so the presenter field must stay visible to this package, and a null
        // from the provider is kept as is.
        instance.pinCodeUseCase = pinCodeUseCase;
    }
}
