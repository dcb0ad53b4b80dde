/*
 * Hands out the SharedDataRepository that AppModule returns, with no dependency beyond the module
 * instance, and rejects a null result.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.repository.SharedDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedDataRepository$app_releaseFactory implements Factory<SharedDataRepository> {
  private final AppModule module;

  public AppModule_ProvidesSharedDataRepository$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedDataRepository get() {
    // No instance is kept here, so every get() runs the module method again.
    return providesSharedDataRepository$app_release(module);
  }

  public static AppModule_ProvidesSharedDataRepository$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesSharedDataRepository$app_releaseFactory(module);
  }

  public static SharedDataRepository providesSharedDataRepository$app_release(AppModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesSharedDataRepository$app_release());
  }
}
