/*
 * Fills the injectable fields of an already constructed DeleteContactDialogPresenter from four
 * providers. injectMembers first supplies the base presenter's context and a lazily resolved
 * log-out use case through BasePresenter_MembersInjector, then sets the presenter's own router and
 * DeleteContactUseCase fields. create is a static factory that just forwards the providers to the
 * constructor, so the two can be used interchangeably.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.profile;

import android.content.Context;

import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.profile.DeleteContactUseCase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeleteContactDialogPresenter_MembersInjector implements MembersInjector<DeleteContactDialogPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<CustomRouter> routerProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  public DeleteContactDialogPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<CustomRouter> routerProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.routerProvider = routerProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
  }

  public static MembersInjector<DeleteContactDialogPresenter> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<CustomRouter> routerProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider) {
    return new DeleteContactDialogPresenter_MembersInjector(contextProvider, logOutUseCaseProvider, routerProvider, deleteContactUseCaseProvider);
  }

  @Override
  public void injectMembers(DeleteContactDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy defers building the log-out use case until its first get(), then caches it;
    // injection itself does not create that use case.
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Router and delete-contact use case are resolved eagerly in this order, one get() per
    // provider for each injectMembers call.
    injectRouter(instance, routerProvider.get());
    injectDeleteContactUseCase(instance, deleteContactUseCaseProvider.get());
  }

  /**
   * Direct assignment into the presenter's router field; any earlier value is overwritten.
   */
  public static void injectRouter(DeleteContactDialogPresenter instance, CustomRouter router) {
    instance.router = router;
  }

  /**
   * Direct assignment of the delete-contact use case; it is the last field injectMembers sets.
   */
  public static void injectDeleteContactUseCase(DeleteContactDialogPresenter instance,
      DeleteContactUseCase deleteContactUseCase) {
    instance.deleteContactUseCase = deleteContactUseCase;
  }
}
