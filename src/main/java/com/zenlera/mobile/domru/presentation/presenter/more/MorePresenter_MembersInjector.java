/*
 * Fills the dependency fields of a MorePresenter that already exists, using the Dagger providers
 * it receives at construction. injectMembers first sets the two fields inherited from the base
 * presenter through BasePresenter_MembersInjector: the context directly, and the logout use case
 * as a lazy handle. It then assigns the router and the agreements, PIN code and support phone use
 * cases through this class's static setters. The presenter should be injected before it uses any
 * of these fields.
 */
package com.zenlera.mobile.domru.presentation.presenter.more;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.AgreementsUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;
import com.zenlera.mobile.domru.usecase.support.GetSupportPhoneUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {

  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider rather than a resolved value so that injectMembers can wrap it in a lazy
   * handle instead of building the use case when the presenter is injected.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<AgreementsUseCase> agreementsUseCaseProvider;

  private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;

  private final Provider<GetSupportPhoneUseCase> getSupportPhoneUseCaseProvider;

  public MorePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<GetSupportPhoneUseCase> getSupportPhoneUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    this.getSupportPhoneUseCaseProvider = getSupportPhoneUseCaseProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface,
   * with the parameters in the same order.
   */
  public static MembersInjector<MorePresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<GetSupportPhoneUseCase> getSupportPhoneUseCaseProvider) {
    return new MorePresenter_MembersInjector(
        contextProvider,
        logOutUseCaseProvider,
        routerProvider,
        agreementsUseCaseProvider,
        pinCodeUseCaseProvider,
        getSupportPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(MorePresenter instance) {
    // Inherited fields are assigned before the presenter's own fields. Each get() here resolves a
    // dependency on every call to injectMembers; whether that gives a shared object or a new one
    // depends on how the provider is bound.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy postpones the provider call until the presenter first calls get() on the
    // Lazy, and later calls return that same object. A presenter that never logs out never creates
    // the use case.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectRouter(instance, routerProvider.get());
    injectAgreementsUseCase(instance, agreementsUseCaseProvider.get());
    injectPinCodeUseCase(instance, pinCodeUseCaseProvider.get());
    injectGetSupportPhoneUseCase(instance, getSupportPhoneUseCaseProvider.get());
  }

  /**
   * These static setters write the presenter's fields directly, so those fields cannot be private.
   * A component can call a setter without creating an injector instance.
   */
  public static void injectRouter(MorePresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAgreementsUseCase(MorePresenter instance, AgreementsUseCase agreementsUseCase) {
    instance.agreementsUseCase = agreementsUseCase;
  }

  public static void injectPinCodeUseCase(MorePresenter instance, PinCodeUseCase pinCodeUseCase) {
    instance.pinCodeUseCase = pinCodeUseCase;
  }

  public static void injectGetSupportPhoneUseCase(MorePresenter instance, GetSupportPhoneUseCase getSupportPhoneUseCase) {
    instance.getSupportPhoneUseCase = getSupportPhoneUseCase;
  }
}
