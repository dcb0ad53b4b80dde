/*
 * Supplies the Context returned by AppModule's providesContext method, with no other dependencies.
 * get delegates to the static method, which calls the module each time and throws a
 * NullPointerException if it returns null.
 */
package com.zenlera.mobile.domru.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext$app_release(module);
  }

  public static AppModule_ProvidesContext$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesContext$app_releaseFactory(module);
  }

  public static Context providesContext$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext$app_release());
  }
}
