/*
 * Fills the injectable fields of an already constructed ChangeTariffDialogPresenter from five
 * providers. injectMembers sets the base presenter's context and lazy log-out use case through
 * BasePresenter_MembersInjector, then the presenter's router, ChangeTariffUseCase and a lazily
 * resolved PaymentUseCase. Two of the five dependencies are therefore handed over as dagger Lazy
 * wrappers and the other three as ready instances. The presenter's paymentUseCase field must
 * accept a Lazy, which injectPaymentUseCase's parameter type enforces.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.tariff.ChangeTariffUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangeTariffDialogPresenter_MembersInjector implements MembersInjector<ChangeTariffDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<ChangeTariffUseCase> changeTariffUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public ChangeTariffDialogPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<ChangeTariffUseCase> changeTariffUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.changeTariffUseCaseProvider = changeTariffUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  public static MembersInjector<ChangeTariffDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<ChangeTariffUseCase> changeTariffUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new ChangeTariffDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, changeTariffUseCaseProvider, paymentUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangeTariffDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // The log-out use case reaches the base presenter as a Lazy; it is built on the first get()
    // and reused afterwards.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Router and change-tariff use case are fetched at once, so they are ready before any
    // presenter method runs.
    injectRouter(instance, routerProvider.get());
    injectChangeTariffUseCase(instance, changeTariffUseCaseProvider.get());
    // The payment use case is also wrapped with DoubleCheck.lazy, so it is only created if the
    // presenter calls get() on it, and at most once per Lazy.
    injectPaymentUseCase(instance, DoubleCheck.lazy(paymentUseCaseProvider));
  }

  /**
   * Writes the router straight into the presenter's field.
   */
  public static void injectRouter(ChangeTariffDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Writes the change-tariff use case straight into the presenter's field with no null check.
   */
  public static void injectChangeTariffUseCase(ChangeTariffDialogPresenter instance,
      ChangeTariffUseCase changeTariffUseCase) {
    instance.changeTariffUseCase = changeTariffUseCase;
  }

  /**
   * Takes a Lazy rather than a PaymentUseCase, so callers outside injectMembers must also pass a
   * wrapper; the presenter stores the wrapper, not a resolved instance.
   */
  public static void injectPaymentUseCase(ChangeTariffDialogPresenter instance,
      Lazy<PaymentUseCase> paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }
}
