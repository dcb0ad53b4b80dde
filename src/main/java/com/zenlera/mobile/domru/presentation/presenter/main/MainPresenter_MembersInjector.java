/*
 * Injects a MainPresenter's fields after it has been constructed, through Dagger's
 * MembersInjector. Ten providers are captured when the injector is built, and none of them is
 * invoked until injectMembers. That method sets the two base-presenter fields via
 * BasePresenter_MembersInjector, then the eight fields of this class through the static setters
 * below, in a fixed order. The log-out and auth use cases are handed over as Lazy wrappers, so
 * their providers are called only when the presenter first uses them. All other providers are
 * resolved at injection time.
 */
package com.zenlera.mobile.domru.presentation.presenter.main;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.AgreementsUseCase;
import com.zenlera.mobile.domru.usecase.agreement.GetUpdateAgreementUseCase;
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<AgreementsUseCase> agreementsUseCaseProvider;

  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  /**
   * AppUpdateManager is the Google Play Core in-app update client; it is received here like any
   * other dependency and is fetched eagerly.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;

  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<GetUpdateAgreementUseCase> getUpdateAgreementUseCaseProvider;

  /**
   * Only saves the providers; argument order matters for create and the constructor alike, because
   * both pass them through positionally.
   */
  public MainPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetUpdateAgreementUseCase> getUpdateAgreementUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.getUpdateAgreementUseCaseProvider = getUpdateAgreementUseCaseProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface for callers.
   */
  public static MembersInjector<MainPresenter> create(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<GetUpdateAgreementUseCase> getUpdateAgreementUseCaseProvider) {
    return new MainPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, agreementsUseCaseProvider, sharedDataRepositoryProvider, appUpdateManagerProvider, pinCodeUseCaseProvider, agreementRepositoryProvider, authUseCaseProvider, getUpdateAgreementUseCaseProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Base-class fields are set before the subclass ones, and Context is resolved immediately.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The Lazy made by DoubleCheck.lazy calls the provider on the presenter's first get() and
    // reuses that result on later get() calls, so building the log-out use case costs nothing
    // unless it is used.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // From here on the providers are called in sequence; an exception from any of them leaves the
    // presenter with only the earlier fields filled.
    injectRouter(instance, routerProvider.get());
    injectAgreementsUseCase(instance, agreementsUseCaseProvider.get());
    injectSharedDataRepository(instance, sharedDataRepositoryProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPinCodeUseCase(instance, pinCodeUseCaseProvider.get());
    injectAgreementRepository(instance, agreementRepositoryProvider.get());
    // AuthUseCase is deferred the same way as the log-out use case, which is why its field type is
    // Lazy<AuthUseCase> and not AuthUseCase.
    injectAuthUseCase(instance, DoubleCheck.lazy(authUseCaseProvider));
    injectGetUpdateAgreementUseCase(instance, getUpdateAgreementUseCaseProvider.get());
  }

  /**
   * Direct field writes mean each target field must be visible from this package; no null check is
   * made in this or any other setter here.
   */
  public static void injectRouter(MainPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectAgreementsUseCase(MainPresenter instance,
      AgreementsUseCase agreementsUseCase) {
    instance.agreementsUseCase = agreementsUseCase;
  }

  public static void injectSharedDataRepository(MainPresenter instance,
      SharedDataRepository sharedDataRepository) {
    instance.sharedDataRepository = sharedDataRepository;
  }

  public static void injectAppUpdateManager(MainPresenter instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectPinCodeUseCase(MainPresenter instance, PinCodeUseCase pinCodeUseCase) {
    instance.pinCodeUseCase = pinCodeUseCase;
  }

  public static void injectAgreementRepository(MainPresenter instance,
      CurrentAgreementRepository agreementRepository) {
    instance.agreementRepository = agreementRepository;
  }

  /**
   * Takes the Lazy itself, so the presenter has to call get() to reach the use case; each separate
   * injection gets a new Lazy with its own cached value.
   */
  public static void injectAuthUseCase(MainPresenter instance, Lazy<AuthUseCase> authUseCase) {
    instance.authUseCase = authUseCase;
  }

  /**
   * The last field set; once this returns, all ten dependencies are in place.
   */
  public static void injectGetUpdateAgreementUseCase(MainPresenter instance,
      GetUpdateAgreementUseCase getUpdateAgreementUseCase) {
    instance.getUpdateAgreementUseCase = getUpdateAgreementUseCase;
  }
}
