/*
 * Populates a ServicePresenter's injected members once the object exists, as a Dagger
 * MembersInjector. Seven providers are captured up front. Each injectMembers call hands the
 * context and a lazily resolved log-out use case to BasePresenter_MembersInjector. It then writes
 * five presenter fields through its own static setters: the agreement repository, the router, the
 * billing repository, and the products and connected-services use cases.
 */
package com.zenlera.mobile.domru.presentation.presenter.service;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.service.connected.GetConnectedServicesUseCase;
import com.zenlera.mobile.domru.usecase.service.products.GetProductsUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Every provider except the log-out one is queried eagerly during injection.
 */
public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    private final Provider<CustomRouter> routerProvider;

    private final Provider<AuthBillingRepository> authBillingRepositoryProvider;

    private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

    private final Provider<GetConnectedServicesUseCase> getConnectedServicesUseCaseProvider;

    /**
     * Keeps the providers without calling them. Building the injector therefore triggers no
     * lookups.
     */
    public ServicePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider, Provider<CustomRouter> routerProvider, Provider<AuthBillingRepository> authBillingRepositoryProvider, Provider<GetProductsUseCase> getProductsUseCaseProvider, Provider<GetConnectedServicesUseCase> getConnectedServicesUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
        this.routerProvider = routerProvider;
        this.authBillingRepositoryProvider = authBillingRepositoryProvider;
        this.getProductsUseCaseProvider = getProductsUseCaseProvider;
        this.getConnectedServicesUseCaseProvider = getConnectedServicesUseCaseProvider;
    }

    /**
     * Static factory with the same seven providers in the same order as the constructor. Swapping
     * two providers of the same type would compile but inject the wrong objects.
     */
    public static MembersInjector<ServicePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider, Provider<CustomRouter> routerProvider, Provider<AuthBillingRepository> authBillingRepositoryProvider, Provider<GetProductsUseCase> getProductsUseCaseProvider, Provider<GetConnectedServicesUseCase> getConnectedServicesUseCaseProvider) {
        return new ServicePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, agreementRepositoryProvider, routerProvider, authBillingRepositoryProvider, getProductsUseCaseProvider, getConnectedServicesUseCaseProvider);
    }

    /**
     * Worked count: one call makes six get() calls (context, agreement, router, billing, products,
     * connected services). The seventh provider, for log-out, is touched only later through the
     * Lazy. A second call on another presenter repeats all six lookups.
     */
    @Override
    public void injectMembers(final ServicePresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        // The presenter receives a Lazy instead of the use case. The log-out provider is first
        // asked when that Lazy is dereferenced, and the result is then reused.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
        // From here on each value is fetched and assigned in declaration order. An exception from
        // one provider leaves the later fields unset.
        injectAgreementRepository(instance, agreementRepositoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectAuthBillingRepository(instance, authBillingRepositoryProvider.get());
        injectGetProductsUseCase(instance, getProductsUseCaseProvider.get());
        injectGetConnectedServicesUseCase(instance, getConnectedServicesUseCaseProvider.get());
    }

    /**
     * Public static setters let other injection code fill a single field without building the
     * whole injector. The field must be reachable from this package.
     */
    public static void injectAgreementRepository(ServicePresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }

    public static void injectRouter(ServicePresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectAuthBillingRepository(ServicePresenter instance, AuthBillingRepository authBillingRepository) {
        instance.authBillingRepository = authBillingRepository;
    }

    public static void injectGetProductsUseCase(ServicePresenter instance, GetProductsUseCase getProductsUseCase) {
        instance.getProductsUseCase = getProductsUseCase;
    }

    /**
     * A null instance makes this assignment throw NullPointerException.
     */
    public static void injectGetConnectedServicesUseCase(ServicePresenter instance, GetConnectedServicesUseCase getConnectedServicesUseCase) {
        instance.getConnectedServicesUseCase = getConnectedServicesUseCase;
    }
}
