/*
 * Supplies a FileDownloader that AppModule builds from a Context taken from contextProvider.
 * create and the constructor store the module and provider without calling either; get resolves
 * the context and passes it to the static method.
 */
package com.zenlera.mobile.domru.di.module;

import android.content.Context;

import com.zenlera.mobile.domru.utils.media.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFileDownloader$app_releaseFactory implements Factory<FileDownloader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFileDownloader$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownloader get() {
    return providesFileDownloader$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvidesFileDownloader$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesFileDownloader$app_releaseFactory(module, contextProvider);
  }

  public static FileDownloader providesFileDownloader$app_release(AppModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injected code never sees a null FileDownloader.
    return Preconditions.checkNotNullFromProvides(instance.providesFileDownloader$app_release(context));
  }
}
