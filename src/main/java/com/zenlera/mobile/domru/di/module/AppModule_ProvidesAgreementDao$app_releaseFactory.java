/*
 * Supplies AgreementDao objects by pulling an AppDatabase from its provider and handing it to
 * AppModule's providesAgreementDao method. The static create and the constructor only store the
 * module and provider; the work happens when get is called.
 */
package com.zenlera.mobile.domru.di.module;

import com.zenlera.mobile.domru.room.AppDatabase;
import com.zenlera.mobile.domru.room.dao.AgreementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAgreementDao$app_releaseFactory implements Factory<AgreementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidesAgreementDao$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AgreementDao get() {
    return providesAgreementDao$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidesAgreementDao$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidesAgreementDao$app_releaseFactory(module, appDatabaseProvider);
  }

  public static AgreementDao providesAgreementDao$app_release(AppModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAgreementDao$app_release(appDatabase));
  }
}
