/*
 * Hands out the TelephonyManager returned by AppModule and rejects a null result.
 */
package com.zenlera.mobile.domru.di.module;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTelephonyManager$app_releaseFactory implements Factory<TelephonyManager> {
  private final AppModule module;

  public AppModule_ProvidesTelephonyManager$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    // Nothing is stored, so each get() asks the module again.
    return providesTelephonyManager$app_release(module);
  }

  public static AppModule_ProvidesTelephonyManager$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesTelephonyManager$app_releaseFactory(module);
  }

  public static TelephonyManager providesTelephonyManager$app_release(AppModule module) {
    // If the module yields null, NullPointerException is thrown here instead of a null reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(module.providesTelephonyManager$app_release());
  }
}
