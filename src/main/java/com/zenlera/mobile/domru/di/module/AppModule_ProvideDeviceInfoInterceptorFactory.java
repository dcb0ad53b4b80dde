/*
 * Supplies the OkHttp Interceptor returned by AppModule's provideDeviceInfoInterceptor, with no
 * other inputs needed. Both get and the static method route to the module and turn a null result
 * into an exception through checkNotNullFromProvides.
 */
package com.zenlera.mobile.domru.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideDeviceInfoInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideDeviceInfoInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideDeviceInfoInterceptor(module);
  }

  public static AppModule_ProvideDeviceInfoInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideDeviceInfoInterceptorFactory(module);
  }

  public static Interceptor provideDeviceInfoInterceptor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoInterceptor());
  }
}
