/*
 * Produces CleanerRepository instances from a provider of the Room AppDatabase. get() resolves the
 * database and passes it to newInstance, which calls the constructor, while create only stores the
 * provider. Each get() builds a new repository object.
 */
package com.zenlera.mobile.domru.repository;

import com.zenlera.mobile.domru.room.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanerRepository_Factory implements Factory<CleanerRepository> {
  private final Provider<AppDatabase> roomDbProvider;

  public CleanerRepository_Factory(Provider<AppDatabase> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public CleanerRepository get() {
    return newInstance(roomDbProvider.get());
  }

  public static CleanerRepository_Factory create(Provider<AppDatabase> roomDbProvider) {
    return new CleanerRepository_Factory(roomDbProvider);
  }

  public static CleanerRepository newInstance(AppDatabase roomDb) {
    return new CleanerRepository(roomDb);
  }
}
