/*
 * Supplies AuthDao instances to Dagger by asking AppModule to build one from the AppDatabase that
 * appDatabaseProvider yields. get fetches the database and delegates to the static method, which
 * forwards to the module and rejects a null result.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.room.AppDatabase;
import com.zenlera.mobile.domru.room.dao.AuthDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthDao$app_releaseFactory implements Factory<AuthDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideAuthDao$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthDao get() {
    // Nothing is cached in this factory, so each call fetches the database again and invokes the
    // module method anew.
    return provideAuthDao$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideAuthDao$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideAuthDao$app_releaseFactory(module, appDatabaseProvider);
  }

  public static AuthDao provideAuthDao$app_release(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDao$app_release(appDatabase));
  }
}
