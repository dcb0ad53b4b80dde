/*
 * Supplies the Play Core AppUpdateManager that AppModule creates from a Context. create and the
 * constructor store the module and the context provider; get resolves the context and delegates to
 * the static method, which calls the module and checks its result for null.
 */
package com.zenlera.mobile.domru.di.module;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppUpdateManager$app_releaseFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppUpdateManager$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesAppUpdateManager$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppUpdateManager$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppUpdateManager$app_releaseFactory(module, contextProvider);
  }

  public static AppUpdateManager providesAppUpdateManager$app_release(AppModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.providesAppUpdateManager$app_release(context));
  }
}
