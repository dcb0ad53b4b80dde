/*
 * Completes a DeletePayCardDialogPresenter after construction. The base-presenter injector
 * receives the context and a deferred logout use case, and then the card-deletion use case and the
 * router are assigned directly to the presenter. The providers come from the constructor or from
 * create and are read again on every injectMembers call.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.DeletePayCardUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeletePayCardDialogPresenter_MembersInjector implements MembersInjector<DeletePayCardDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<DeletePayCardUseCase> deletePayCardUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  public DeletePayCardDialogPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<DeletePayCardUseCase> deletePayCardUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.deletePayCardUseCaseProvider = deletePayCardUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DeletePayCardDialogPresenter> create(
      Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<DeletePayCardUseCase> deletePayCardUseCaseProvider,
      Provider<CustomRouter> routerProvider) {
    return new DeletePayCardDialogPresenter_MembersInjector(
        contextProvider, logOutUseCaseProvider, deletePayCardUseCaseProvider, routerProvider);
  }

  @Override
  public void injectMembers(DeletePayCardDialogPresenter instance) {
    // The context is resolved eagerly with get(). The logout use case on the next line is wrapped
    // instead, so only it waits until the presenter actually needs it.
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    injectDeletePayCardUseCase(instance, deletePayCardUseCaseProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns without checks, so a null value from a caller lands in the field as is. The static
   * form lets code holding a ready use case skip the provider.
   */
  public static void injectDeletePayCardUseCase(DeletePayCardDialogPresenter instance,
      DeletePayCardUseCase deletePayCardUseCase) {
    instance.deletePayCardUseCase = deletePayCardUseCase;
  }

  public static void injectRouter(DeletePayCardDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }
}
