/*
 * Supplies CityDao instances built by AppModule from the AppDatabase obtained through
 * appDatabaseProvider. The constructor only stores its two inputs; get pulls the database and
 * delegates to the static method.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.room.AppDatabase;
import com.zenlera.mobile.domru.room.dao.CityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCityDao$app_releaseFactory implements Factory<CityDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidesCityDao$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CityDao get() {
    return providesCityDao$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidesCityDao$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidesCityDao$app_releaseFactory(module, appDatabaseProvider);
  }

  public static CityDao providesCityDao$app_release(AppModule instance, AppDatabase appDatabase) {
    // The module's return value passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so get either returns a non-null CityDao or fails.
    return Preconditions.checkNotNullFromProvides(instance.providesCityDao$app_release(appDatabase));
  }
}
