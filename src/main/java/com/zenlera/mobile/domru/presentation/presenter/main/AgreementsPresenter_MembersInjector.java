/*
 * Fills the dependency fields of an AgreementsPresenter that already exists, using Dagger's
 * MembersInjector contract. Building the injector only stores seven providers, and none of them is
 * called at that point. injectMembers first sets the two fields inherited from the base presenter
 * through BasePresenter_MembersInjector, then the five fields of this class through its own static
 * setters. Each injectMembers call asks the providers again, so the objects a presenter receives
 * depend on how those providers are bound.
 */
package com.zenlera.mobile.domru.presentation.presenter.main;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.usecase.AgreementsUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AgreementsPresenter_MembersInjector implements MembersInjector<AgreementsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<AgreementsUseCase> agreementsUseCaseProvider;

  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<PinCodeUseCase> pinCodeUseCaseProvider;

  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  /**
   * Only keeps the providers, so creating this injector resolves no dependency and cannot fail on
   * a missing binding.
   */
  public AgreementsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
    this.routerProvider = routerProvider;
    this.pinCodeUseCaseProvider = pinCodeUseCaseProvider;
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
  }

  /**
   * Gives the same result as the constructor but returns the interface type, so callers hold only
   * a MembersInjector.
   */
  public static MembersInjector<AgreementsPresenter> create(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider,
      Provider<CustomRouter> routerProvider, Provider<PinCodeUseCase> pinCodeUseCaseProvider,
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider) {
    return new AgreementsPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, agreementsUseCaseProvider, sharedDataRepositoryProvider, routerProvider, pinCodeUseCaseProvider, currentAgreementRepositoryProvider);
  }

  @Override
  public void injectMembers(AgreementsPresenter instance) {
    // Base-class fields go first, then this class's own fields; the Context provider is called
    // right here, once for each injected presenter.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy delays the provider: nothing is fetched until the presenter first calls
    // get() on the Lazy, and later get() calls on that same Lazy return the first result.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // These four providers are called eagerly and in this order, so if one throws, injection stops
    // with the earlier fields already set.
    injectAgreementsUseCase(instance, agreementsUseCaseProvider.get());
    injectSharedDataRepository(instance, sharedDataRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPinCodeUseCase(instance, pinCodeUseCaseProvider.get());
    injectCurrentAgreementRepository(instance, currentAgreementRepositoryProvider.get());
  }

  /**
   * Assigns the presenter's field directly, so that field cannot be private; the value is stored
   * as given, with no null check, as in every setter below.
   */
  public static void injectAgreementsUseCase(AgreementsPresenter instance,
      AgreementsUseCase agreementsUseCase) {
    instance.agreementsUseCase = agreementsUseCase;
  }

  public static void injectSharedDataRepository(AgreementsPresenter instance,
      SharedDataRepository sharedDataRepository) {
    instance.sharedDataRepository = sharedDataRepository;
  }

  public static void injectRouter(AgreementsPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  public static void injectPinCodeUseCase(AgreementsPresenter instance,
      PinCodeUseCase pinCodeUseCase) {
    instance.pinCodeUseCase = pinCodeUseCase;
  }

  public static void injectCurrentAgreementRepository(AgreementsPresenter instance,
      CurrentAgreementRepository currentAgreementRepository) {
    instance.currentAgreementRepository = currentAgreementRepository;
  }
}
