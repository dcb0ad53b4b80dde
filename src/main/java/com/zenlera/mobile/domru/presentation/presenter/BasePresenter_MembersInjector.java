/*
 * Fills the two fields every BasePresenter carries: a Context taken straight from its provider,
 * and a LogOutUseCase wrapped so it is built only on first use. The static inject methods are
 * public, so the injectors for subclasses such as WebFormPresenter and AuthPresenter call them to
 * set these inherited fields rather than repeating the assignments.
 */
package com.zenlera.mobile.domru.presentation.presenter;

import android.content.Context;

import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import moxy.MvpView;

public final class BasePresenter_MembersInjector<View extends MvpView> implements MembersInjector<BasePresenter<View>> {
  private final Provider<Context> contextProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  public BasePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
  }

  public static <View extends MvpView> MembersInjector<BasePresenter<View>> create(
      Provider<Context> contextProvider, Provider<LogOutUseCase> logOutUseCaseProvider) {
    return new BasePresenter_MembersInjector<View>(contextProvider, logOutUseCaseProvider);
  }

  @Override
  public void injectMembers(BasePresenter<View> instance) {
    injectContext(instance, contextProvider.get());
    // DoubleCheck.lazy defers the provider call until the presenter first calls get() on the Lazy,
    // then caches that one instance for later calls.
    injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
  }

  public static <View extends MvpView> void injectContext(BasePresenter<View> instance,
      Context context) {
    // The field is written directly, so it must not be private and must stay reachable from this
    // package.
    instance.context = context;
  }

  public static <View extends MvpView> void injectLogOutUseCase(BasePresenter<View> instance,
      Lazy<LogOutUseCase> logOutUseCase) {
    instance.logOutUseCase = logOutUseCase;
  }
}
