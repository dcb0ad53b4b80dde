/*
 * Builds PaymentRepository objects for Dagger by combining a MobileApiService with a PayInfoDao,
 * each taken from its own provider. The providers are stored at construction and resolved only
 * when get() runs, which then delegates to newInstance.
 */
package com.zenlera.mobile.domru.repository.agreement.payment;

import com.zenlera.mobile.domru.api.service.MobileApiService;
import com.zenlera.mobile.domru.room.dao.PayInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  private final Provider<PayInfoDao> payInfoDaoProvider;

  public PaymentRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider,
      Provider<PayInfoDao> payInfoDaoProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.payInfoDaoProvider = payInfoDaoProvider;
  }

  /**
   * The API service is resolved before the DAO because Java evaluates arguments left to right. The
   * result is a fresh repository on each call.
   */
  @Override
  public PaymentRepository get() {
    return newInstance(mobileApiServiceProvider.get(), payInfoDaoProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<MobileApiService> mobileApiServiceProvider,
      Provider<PayInfoDao> payInfoDaoProvider) {
    return new PaymentRepository_Factory(mobileApiServiceProvider, payInfoDaoProvider);
  }

  public static PaymentRepository newInstance(MobileApiService mobileApiService, PayInfoDao payInfoDao) {
    return new PaymentRepository(mobileApiService, payInfoDao);
  }
}
