/*
 * Supplies MobileApiService instances by handing a ServiceAuthenticator, a GsonConverterFactory
 * and a set of OkHttp interceptors to AppModule's provider method. The instance path pulls each
 * dependency from its Provider on every get() call. The static path lets a caller pass ready
 * values directly. Both end in the same null check on the module's result.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.api.interceptor.ServiceAuthenticator;
import com.zenlera.mobile.domru.api.service.MobileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvidesMobileApiService$app_releaseFactory implements Factory<MobileApiService> {
  private final AppModule module;

  private final Provider<ServiceAuthenticator> serviceAuthenticatorProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * The whole interceptor set arrives in one call, and get() passes it straight to the module, so
   * an empty set reaches the module as it is.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public AppModule_ProvidesMobileApiService$app_releaseFactory(AppModule module,
      Provider<ServiceAuthenticator> serviceAuthenticatorProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.serviceAuthenticatorProvider = serviceAuthenticatorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public MobileApiService get() {
    // Each call re-queries all three providers, left to right, and calls the module again, so this
    // factory caches nothing itself.
    return providesMobileApiService$app_release(module, serviceAuthenticatorProvider.get(), converterFactoryProvider.get(), networkInterceptorsProvider.get());
  }

  public static AppModule_ProvidesMobileApiService$app_releaseFactory create(AppModule module,
      Provider<ServiceAuthenticator> serviceAuthenticatorProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new AppModule_ProvidesMobileApiService$app_releaseFactory(module, serviceAuthenticatorProvider, converterFactoryProvider, networkInterceptorsProvider);
  }

  public static MobileApiService providesMobileApiService$app_release(AppModule module,
      ServiceAuthenticator serviceAuthenticator, GsonConverterFactory converterFactory,
      Set<Interceptor> interceptors) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(module.providesMobileApiService$app_release(serviceAuthenticator, converterFactory, interceptors));
  }
}
