/*
 * Produces LogOutRepository instances from a provider of the Room AppDatabase. get() resolves the
 * database and hands it to newInstance, which calls the constructor, and create only keeps the
 * provider. Every get() returns a newly built repository.
 */
package com.zenlera.mobile.domru.repository;

import com.zenlera.mobile.domru.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutRepository_Factory implements Factory<LogOutRepository> {
  private final Provider<AppDatabase> roomDbProvider;

  public LogOutRepository_Factory(Provider<AppDatabase> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public LogOutRepository get() {
    return newInstance(roomDbProvider.get());
  }

  public static LogOutRepository_Factory create(Provider<AppDatabase> roomDbProvider) {
    return new LogOutRepository_Factory(roomDbProvider);
  }

  public static LogOutRepository newInstance(AppDatabase roomDb) {
    return new LogOutRepository(roomDb);
  }
}
