/*
 * Fills the fields of an already built ProfilePresenter from six Dagger providers. The component
 * builds the injector with create and calls injectMembers once per presenter. That call first
 * passes the context and a lazy LogOutUseCase to BasePresenter_MembersInjector. It then writes the
 * router, the client contacts use case, the personal data use case and the agreement repository
 * straight into the presenter. Each static inject method sets exactly one field, so any of them
 * can also be called alone.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.profile.GetClientContactsUseCase;
import com.zenlera.mobile.domru.usecase.profile.GetPersonalDataUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<GetClientContactsUseCase> getClientContactUseCaseProvider;
    private final Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<CustomRouter> routerProvider;
    private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

    /**
     * The constructor takes the providers in a different order from the field list, with the
     * agreement repository last; create passes them through unchanged in this order.
     */
    public ProfilePresenter_MembersInjector(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetClientContactsUseCase> getClientContactUseCaseProvider, Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.routerProvider = routerProvider;
        this.getClientContactUseCaseProvider = getClientContactUseCaseProvider;
        this.getPersonalDataUseCaseProvider = getPersonalDataUseCaseProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
    }

    public static MembersInjector<ProfilePresenter> create(Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider, Provider<GetClientContactsUseCase> getClientContactUseCaseProvider, Provider<GetPersonalDataUseCase> getPersonalDataUseCaseProvider, Provider<CurrentAgreementRepository> agreementRepositoryProvider) {
        return new ProfilePresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, getClientContactUseCaseProvider, getPersonalDataUseCaseProvider, agreementRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfilePresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, this.contextProvider.get());
        // DoubleCheck.lazy returns a Lazy that builds the LogOutUseCase on its first get and hands
        // back the same object afterwards.
        BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(this.logOutUseCaseProvider));
        injectRouter(instance, this.routerProvider.get());
        // These three are resolved right away, one get per provider on each injectMembers call.
        // The order among them does not matter, because each call writes a separate field.
        injectGetClientContactUseCase(instance, this.getClientContactUseCaseProvider.get());
        injectGetPersonalDataUseCase(instance, this.getPersonalDataUseCaseProvider.get());
        injectAgreementRepository(instance, this.agreementRepositoryProvider.get());
    }

    public static void injectRouter(ProfilePresenter instance, CustomRouter router) {
        instance.router = router;
    }

    public static void injectGetClientContactUseCase(ProfilePresenter instance, GetClientContactsUseCase getClientContactUseCase) {
        // The presenter field is named getClientContactUseCase, without the plural used by
        // ProfileContactsPresenter. Renaming it means changing this setter too.
        instance.getClientContactUseCase = getClientContactUseCase;
    }

    public static void injectGetPersonalDataUseCase(ProfilePresenter instance, GetPersonalDataUseCase getPersonalDataUseCase) {
        instance.getPersonalDataUseCase = getPersonalDataUseCase;
    }

    public static void injectAgreementRepository(ProfilePresenter instance, CurrentAgreementRepository agreementRepository) {
        // Stores the repository without a null check; a null from the provider ends up in the
        // field.
        instance.agreementRepository = agreementRepository;
    }
}
