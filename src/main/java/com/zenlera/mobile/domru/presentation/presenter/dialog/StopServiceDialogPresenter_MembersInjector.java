/*
 * Fills the injectable fields of an already constructed StopServiceDialogPresenter from four
 * providers kept in final fields. injectMembers sets the base presenter's context and lazy log-out
 * use case first, then the suspend-services and pay-status use cases declared on the presenter
 * itself. The two static inject methods assign single fields and can be called on their own, for
 * example from tests or other injection code.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog;

import android.content.Context;

import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase;
import com.zenlera.mobile.domru.usecase.suspension.SuspendServicesUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StopServiceDialogPresenter_MembersInjector implements MembersInjector<StopServiceDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<SuspendServicesUseCase> suspensionUseCaseProvider;

  private final Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider;

  public StopServiceDialogPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SuspendServicesUseCase> suspensionUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.suspensionUseCaseProvider = suspensionUseCaseProvider;
    this.getPayStatusUseCaseProvider = getPayStatusUseCaseProvider;
  }

  public static MembersInjector<StopServiceDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<SuspendServicesUseCase> suspensionUseCaseProvider,
      Provider<GetPayStatusUseCase> getPayStatusUseCaseProvider) {
    return new StopServiceDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, suspensionUseCaseProvider, getPayStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(StopServiceDialogPresenter instance) {
    // Base-class fields are set before the subclass's own fields, so a presenter half-filled by a
    // failing provider still has its context and log-out use case in place.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Unlike the log-out use case, the suspension use case is resolved eagerly:
    // suspensionUseCaseProvider.get() runs now, so any failure in building it surfaces during
    // injection.
    injectSuspensionUseCase(instance, suspensionUseCaseProvider.get());
    // The pay-status use case is also fetched immediately rather than wrapped in a Lazy, so the
    // presenter receives a ready instance.
    injectGetPayStatusUseCase(instance, getPayStatusUseCaseProvider.get());
  }

  /**
   * Writes the SuspendServicesUseCase straight into the presenter's field; passing null is not
   * checked and leaves the field null.
   */
  public static void injectSuspensionUseCase(StopServiceDialogPresenter instance,
      SuspendServicesUseCase suspensionUseCase) {
    instance.suspensionUseCase = suspensionUseCase;
  }

  /**
   * Same direct field write as above, for the pay-status use case; it does not touch any other
   * field.
   */
  public static void injectGetPayStatusUseCase(StopServiceDialogPresenter instance,
      GetPayStatusUseCase getPayStatusUseCase) {
    instance.getPayStatusUseCase = getPayStatusUseCase;
  }
}
