/*
 * Injects a StopServiceFinishPresenter's dependencies after construction via Dagger's
 * MembersInjector. Of its four providers, the context and the log-out use case, the latter wrapped
 * lazily, go through BasePresenter_MembersInjector. The router and the balance-after-suspension
 * use case are assigned directly.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.suspension.GetBalanceAfterSuspendUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StopServiceFinishPresenter_MembersInjector implements MembersInjector<StopServiceFinishPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<CustomRouter> routerProvider;

    private final Provider<GetBalanceAfterSuspendUseCase> suspensionUseCaseProvider;

    /**
     * Stores the providers without resolving any of them.
     */
    public StopServiceFinishPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetBalanceAfterSuspendUseCase> suspensionUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.suspensionUseCaseProvider = suspensionUseCaseProvider;
    }

    public static MembersInjector<StopServiceFinishPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetBalanceAfterSuspendUseCase> suspensionUseCaseProvider) {
        return new StopServiceFinishPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, suspensionUseCaseProvider);
    }

    /**
     * Each call makes three immediate get() calls (context, router, suspension use case) and
     * defers log-out. If one throws, the later fields are left unset.
     */
    @Override
    public void injectMembers(final StopServiceFinishPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // DoubleCheck.lazy means the log-out provider runs only when the presenter first
        // dereferences the Lazy, and that result is reused.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        injectRouter(instance, routerProvider.get());
        injectSuspensionUseCase(instance, suspensionUseCaseProvider.get());
    }

    public static void injectRouter(StopServiceFinishPresenter instance, CustomRouter router) {
        instance.router = router;
    }

    /**
     * The field is named suspensionUseCase but receives a GetBalanceAfterSuspendUseCase. It must
     * be visible from this package, and a null instance throws NullPointerException.
     */
    public static void injectSuspensionUseCase(StopServiceFinishPresenter instance, GetBalanceAfterSuspendUseCase suspensionUseCase) {
        instance.suspensionUseCase = suspensionUseCase;
    }
}
