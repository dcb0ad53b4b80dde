/*
 * Completes a RestoreServicePresenter's field injection through Dagger's MembersInjector. It holds
 * four providers, and injectMembers passes the context and a lazily resolved log-out use case to
 * the base-presenter injector. It then sets the router and the current-agreement repository on the
 * presenter itself.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestoreServicePresenter_MembersInjector implements MembersInjector<RestoreServicePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<CustomRouter> routerProvider;

    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * Providers are only stored; none is called until injectMembers.
     */
    public RestoreServicePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    public static MembersInjector<RestoreServicePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new RestoreServicePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementRepositoryProvider);
    }

    /**
     * Three providers (context, router, agreement) are queried immediately per call, and the
     * log-out provider is deferred. A throwing provider halts the sequence partway.
     */
    @Override
    public void injectMembers(final RestoreServicePresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // The Lazy resolves the log-out use case on first get() and returns the same object
        // afterwards.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        injectRouter(instance, routerProvider.get());
        injectAgreementRepository(instance, agreementRepositoryProvider.get());
    }

    /**
     * Direct field write, so the field must be accessible from this package, and a null instance
     * raises NullPointerException.
     */
    public static void injectRouter(RestoreServicePresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectAgreementRepository(RestoreServicePresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }
}
