/*
 * Completes a SuspensionPresenter's member injection as a Dagger MembersInjector. Five providers
 * are held. injectMembers passes the context and a lazily resolved log-out use case to
 * BasePresenter_MembersInjector, then sets the router, the suspension-service lookup use case and
 * the current-agreement repository on the presenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.suspension.GetSuspensionServiceUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SuspensionPresenter_MembersInjector implements MembersInjector<SuspensionPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<CustomRouter> routerProvider;

    private final Provider<GetSuspensionServiceUseCase> getSuspensionUseCaseProvider;

    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * Stores all five providers without calling them, so building the injector resolves nothing.
     */
    public SuspensionPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetSuspensionServiceUseCase> getSuspensionUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.getSuspensionUseCaseProvider = getSuspensionUseCaseProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor, so the two stay
     * interchangeable.
     */
    public static MembersInjector<SuspensionPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetSuspensionServiceUseCase> getSuspensionUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new SuspensionPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, getSuspensionUseCaseProvider, agreementRepositoryProvider);
    }

    /**
     * Each call makes four eager lookups (context, router, suspension use case, agreement). The
     * log-out provider is wrapped, not called. An exception from any get() leaves the fields after
     * it unset.
     */
    @Override
    public void injectMembers(final SuspensionPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // The Lazy calls the log-out provider only on its first get() and caches that result for
        // later calls.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        injectRouter(instance, routerProvider.get());
        injectGetSuspensionUseCase(instance, getSuspensionUseCaseProvider.get());
        injectAgreementRepository(instance, agreementRepositoryProvider.get());
    }

    public static void injectRouter(SuspensionPresenter instance, CustomRouter router) {
        instance.router = router;
    }

    /**
     * Writes the field directly, so the field needs visibility from this package. A null instance
     * throws NullPointerException.
     */
    public static void injectGetSuspensionUseCase(SuspensionPresenter instance, GetSuspensionServiceUseCase getSuspensionUseCase) {
        instance.getSuspensionUseCase = getSuspensionUseCase;
    }

    /**
     * Same direct-write rule as the other setters. It can be used on its own to replace just the
     * agreement repository.
     */
    public static void injectAgreementRepository(SuspensionPresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }
}
