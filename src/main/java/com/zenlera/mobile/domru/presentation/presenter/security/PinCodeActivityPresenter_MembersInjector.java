/*
 * Fills the fields of an already built PinCodeActivityPresenter from three Dagger providers.
 * injectMembers passes the context and a lazily created LogOutUseCase to
 * BasePresenter_MembersInjector, then sets the PIN code use case directly. Unlike the other PIN
 * presenters, this one receives no router.
 */
package com.zenlera.mobile.domru.presentation.presenter.security;

import android.content.Context;

import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PinCodeActivityPresenter_MembersInjector implements MembersInjector<PinCodeActivityPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;

    public PinCodeActivityPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    }

    public static MembersInjector<PinCodeActivityPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider) {
        return new PinCodeActivityPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, pinCodeUseCaseProvider);
    }

    @Override
    public void injectMembers(PinCodeActivityPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // The Lazy defers creating the LogOutUseCase until the presenter first calls get, then
        // keeps returning that one instance.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        // The PIN use case is fetched eagerly, once on each injectMembers call.
        injectPinCodeUseCase(instance, this.pinCodeUseCaseProvider.get());
    }

    public static void injectPinCodeUseCase(PinCodeActivityPresenter instance, PinCodeUseCase pinCodeUseCase) {
        // Plain field write with no null check, so the field must stay reachable from this
        // package.
        instance.pinCodeUseCase = pinCodeUseCase;
    }
}
