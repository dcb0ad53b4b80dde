/*
 * Fills the fields of an already built ProfileContactsPresenter from five Dagger providers. create
 * builds the injector, and injectMembers then fills one presenter per call. The context and a
 * lazily resolved LogOutUseCase go through BasePresenter_MembersInjector. The router, the
 * agreement repository and the contacts use case are then written straight into the presenter's
 * fields by the static inject methods, which other code can also call to set a single field.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.profile.GetClientContactsUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileContactsPresenter_MembersInjector implements MembersInjector<ProfileContactsPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<GetClientContactsUseCase> getClientContactsUseCaseProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;
    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * The parameter order differs from the field order above, with the contacts provider last;
     * create forwards its arguments in this same order.
     */
    public ProfileContactsPresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider, Provider<GetClientContactsUseCase> getClientContactsUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
        this.getClientContactsUseCaseProvider = getClientContactsUseCaseProvider;
    }

    public static MembersInjector<ProfileContactsPresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider, Provider<GetClientContactsUseCase> getClientContactsUseCaseProvider) {
        return new ProfileContactsPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementRepositoryProvider, getClientContactsUseCaseProvider);
    }

    @Override
    public void injectMembers(ProfileContactsPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // Only the logout use case is wrapped in a Lazy, so building it waits until the presenter
        // first asks for it.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(instance, this.routerProvider.get());
        injectAgreementRepository(instance, this.agreementRepositoryProvider.get());
        // The contacts use case is requested eagerly: get runs on every injectMembers call, so
        // each presenter receives whatever the provider yields at that moment.
        injectGetClientContactsUseCase(instance, this.getClientContactsUseCaseProvider.get());
    }

    public static void injectRouter(ProfileContactsPresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectAgreementRepository(ProfileContactsPresenter instance, CurrentAgreementRepository agreementRepository) {
        instance.agreementRepository = agreementRepository;
    }

    public static void injectGetClientContactsUseCase(ProfileContactsPresenter instance, GetClientContactsUseCase getClientContactsUseCase) {
        // Direct field assignment, so the presenter field must stay visible to this package;
        // making it private would break this setter.
        instance.getClientContactsUseCase = getClientContactsUseCase;
    }
}
