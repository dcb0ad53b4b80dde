/*
 * Produces a PayInfoDao by resolving an AppDatabase and asking AppModule for the DAO built from
 * that database. The module's result is null-checked before it is returned.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.room.AppDatabase;
import com.zenlera.mobile.domru.room.dao.PayInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPayInfoDao$app_releaseFactory implements Factory<PayInfoDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidesPayInfoDao$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PayInfoDao get() {
    // The database provider is queried on every get(), so how many databases get built depends on
    // that provider, not on this factory.
    return providesPayInfoDao$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidesPayInfoDao$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidesPayInfoDao$app_releaseFactory(module, appDatabaseProvider);
  }

  public static PayInfoDao providesPayInfoDao$app_release(AppModule module,
      AppDatabase appDatabase) {
    // A null DAO from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providesPayInfoDao$app_release(appDatabase));
  }
}
