/*
 * Builds the AppDatabase by taking a Context from contextProvider and passing it to AppModule's
 * providesAppDatabase method. get resolves the context at call time, not at construction, so the
 * provider is consulted once per get.
 */
package com.zenlera.mobile.domru.di.module;

import android.content.Context;

import com.zenlera.mobile.domru.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppDatabase$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class holds no instance, so every get call asks the module again for a database.
    return providesAppDatabase$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvidesAppDatabase$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppDatabase$app_releaseFactory(module, contextProvider);
  }

  public static AppDatabase providesAppDatabase$app_release(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase$app_release(context));
  }
}
