/*
 * Fills the injectable fields of an already constructed RestoreServiceDialogPresenter from three
 * providers held since construction. injectMembers first sets the context and log-out use case
 * that belong to the base presenter through BasePresenter_MembersInjector. It then assigns the
 * UnsuspendServicesUseCase to the presenter's own suspensionUseCase field, which create and the
 * constructor only prepare for.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog;

import android.content.Context;

import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.suspension.UnsuspendServicesUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RestoreServiceDialogPresenter_MembersInjector implements MembersInjector<RestoreServiceDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<UnsuspendServicesUseCase> suspensionUseCaseProvider;

  public RestoreServiceDialogPresenter_MembersInjector(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UnsuspendServicesUseCase> suspensionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.suspensionUseCaseProvider = suspensionUseCaseProvider;
  }

  public static MembersInjector<RestoreServiceDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<UnsuspendServicesUseCase> suspensionUseCaseProvider) {
    return new RestoreServiceDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, suspensionUseCaseProvider);
  }

  @Override
  public void injectMembers(RestoreServiceDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy wraps the provider so the log-out use case is not resolved here; it is
    // fetched on the first get() of the Lazy and that same instance is returned on later calls.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectSuspensionUseCase(instance, suspensionUseCaseProvider.get());
  }

  /**
   * Static so code holding a presenter can set this field without building an injector; it writes
   * the field directly, so the field has to stay visible to this package.
   */
  public static void injectSuspensionUseCase(RestoreServiceDialogPresenter instance,
      UnsuspendServicesUseCase suspensionUseCase) {
    instance.suspensionUseCase = suspensionUseCase;
  }
}
