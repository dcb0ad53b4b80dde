/*
 * Supplies PayTypeRepository objects to Dagger. Unlike the network-backed repositories, this one
 * is built on the PayInfoDao database accessor, which is fetched from the stored provider on each
 * get() and passed to newInstance.
 */
package com.zenlera.mobile.domru.repository.pay.types;

import com.zenlera.mobile.domru.room.dao.PayInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTypeRepository_Factory implements Factory<PayTypeRepository> {
  private final Provider<PayInfoDao> payInfoDaoProvider;

  public PayTypeRepository_Factory(Provider<PayInfoDao> payInfoDaoProvider) {
    this.payInfoDaoProvider = payInfoDaoProvider;
  }

  @Override
  public PayTypeRepository get() {
    // Each call yields a new repository around whatever DAO the provider returns at that moment.
    return newInstance(payInfoDaoProvider.get());
  }

  public static PayTypeRepository_Factory create(Provider<PayInfoDao> payInfoDaoProvider) {
    return new PayTypeRepository_Factory(payInfoDaoProvider);
  }

  public static PayTypeRepository newInstance(PayInfoDao payInfoDao) {
    return new PayTypeRepository(payInfoDao);
  }
}
