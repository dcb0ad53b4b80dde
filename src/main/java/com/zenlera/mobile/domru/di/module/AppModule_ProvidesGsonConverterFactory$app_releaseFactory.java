/*
 * Supplies the Retrofit GsonConverterFactory that AppModule's providesGsonConverterFactory method
 * returns, with only the module as input. The static method holds the logic, so get and any direct
 * caller share the same null check, which throws if the module returns null.
 */
package com.zenlera.mobile.domru.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvidesGsonConverterFactory$app_releaseFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  public AppModule_ProvidesGsonConverterFactory$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory$app_release(module);
  }

  public static AppModule_ProvidesGsonConverterFactory$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesGsonConverterFactory$app_releaseFactory(module);
  }

  public static GsonConverterFactory providesGsonConverterFactory$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonConverterFactory$app_release());
  }
}
