/*
 * Fills the fields of an already built ChangePasswordPresenter from four Dagger providers held by
 * this injector. The owning component obtains the injector through create and then calls
 * injectMembers on each presenter. That call first hands the context and a lazy LogOutUseCase to
 * BasePresenter_MembersInjector, then sets router and agreementRepository on the presenter itself.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;
    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    public ChangePasswordPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    public static MembersInjector<ChangePasswordPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new ChangePasswordPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementRepositoryProvider);
    }

    @Override
    public void injectMembers(ChangePasswordPresenter instance) {
        // Inherited members are filled before the presenter's own, so the presenter's fields are
        // never set while the base-class ones are still empty.
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // DoubleCheck.lazy defers building the LogOutUseCase until the presenter first calls get
        // on the Lazy; later calls return that same object.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(instance, this.routerProvider.get());
        injectAgreementRepository(instance, this.agreementRepositoryProvider.get());
    }

    public static void injectRouter(ChangePasswordPresenter instance, CustomRouter router) {
        // Plain field write with no null check, so a null from the provider is stored as is.
        instance.router = router;
    }

    public static void injectAgreementRepository(ChangePasswordPresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }
}
