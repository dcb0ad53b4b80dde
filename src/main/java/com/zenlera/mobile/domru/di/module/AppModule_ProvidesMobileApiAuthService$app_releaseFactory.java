/*
 * Supplies MobileApiAuthService, which AppModule builds from three inputs: a
 * MobileApiAuthErrorInterceptor, a GsonConverterFactory and a set of OkHttp interceptors. Each
 * input arrives through its own Provider, stored by the constructor and resolved only inside get.
 * The static method then hands the three values to the module and rejects a null result.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor;
import com.zenlera.mobile.domru.api.service.MobileApiAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvidesMobileApiAuthService$app_releaseFactory implements Factory<MobileApiAuthService> {
  private final AppModule module;

  private final Provider<MobileApiAuthErrorInterceptor> mobileApiAuthInterceptorProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * A Set rather than a single value, so any number of interceptors, including none, can be passed
   * to the module together.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public AppModule_ProvidesMobileApiAuthService$app_releaseFactory(AppModule module,
      Provider<MobileApiAuthErrorInterceptor> mobileApiAuthInterceptorProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.mobileApiAuthInterceptorProvider = mobileApiAuthInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public MobileApiAuthService get() {
    // The three providers are read left to right on every call and none of their results is kept,
    // so each get builds the service from whatever the providers return at that moment.
    return providesMobileApiAuthService$app_release(module, mobileApiAuthInterceptorProvider.get(), converterFactoryProvider.get(), networkInterceptorsProvider.get());
  }

  public static AppModule_ProvidesMobileApiAuthService$app_releaseFactory create(AppModule module,
      Provider<MobileApiAuthErrorInterceptor> mobileApiAuthInterceptorProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new AppModule_ProvidesMobileApiAuthService$app_releaseFactory(module, mobileApiAuthInterceptorProvider, converterFactoryProvider, networkInterceptorsProvider);
  }

  public static MobileApiAuthService providesMobileApiAuthService$app_release(AppModule instance,
      MobileApiAuthErrorInterceptor mobileApiAuthInterceptor, GsonConverterFactory converterFactory,
      Set<Interceptor> networkInterceptors) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMobileApiAuthService$app_release(mobileApiAuthInterceptor, converterFactory, networkInterceptors));
  }
}
