/*
 * Supplies SupportPhoneRepository objects to Dagger, each built around the CityDao database
 * accessor. get() fetches the DAO from the stored provider and passes it to newInstance, creating
 * a new repository per call.
 */
package com.zenlera.mobile.domru.repository.support;

import com.zenlera.mobile.domru.room.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPhoneRepository_Factory implements Factory<SupportPhoneRepository> {
  private final Provider<CityDao> cityDaoProvider;

  public SupportPhoneRepository_Factory(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public SupportPhoneRepository get() {
    // The DAO is resolved at call time, so provider scoping governs sharing.
    return newInstance(cityDaoProvider.get());
  }

  public static SupportPhoneRepository_Factory create(Provider<CityDao> cityDaoProvider) {
    return new SupportPhoneRepository_Factory(cityDaoProvider);
  }

  public static SupportPhoneRepository newInstance(CityDao cityDao) {
    return new SupportPhoneRepository(cityDao);
  }
}
