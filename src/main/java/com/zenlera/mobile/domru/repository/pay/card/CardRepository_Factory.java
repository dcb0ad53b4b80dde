/*
 * Builds CardRepository objects for Dagger from a MobileApiService and a PayInfoDao, the same pair
 * PaymentRepository_Factory combines. Both providers are kept at construction and resolved only in
 * get(), which passes them to newInstance.
 */
package com.zenlera.mobile.domru.repository.pay.card;

import com.zenlera.mobile.domru.api.service.MobileApiService;
import com.zenlera.mobile.domru.room.dao.PayInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepository_Factory implements Factory<CardRepository> {
  private final Provider<MobileApiService> mobileApiServiceProvider;

  private final Provider<PayInfoDao> payInfoDaoProvider;

  public CardRepository_Factory(Provider<MobileApiService> mobileApiServiceProvider,
      Provider<PayInfoDao> payInfoDaoProvider) {
    this.mobileApiServiceProvider = mobileApiServiceProvider;
    this.payInfoDaoProvider = payInfoDaoProvider;
  }

  /**
   * The API service is obtained before the DAO, following Java's left-to-right argument
   * evaluation. Each call returns a new CardRepository.
   */
  @Override
  public CardRepository get() {
    return newInstance(mobileApiServiceProvider.get(), payInfoDaoProvider.get());
  }

  public static CardRepository_Factory create(Provider<MobileApiService> mobileApiServiceProvider,
      Provider<PayInfoDao> payInfoDaoProvider) {
    return new CardRepository_Factory(mobileApiServiceProvider, payInfoDaoProvider);
  }

  public static CardRepository newInstance(MobileApiService mobileApiService,
      PayInfoDao payInfoDao) {
    return new CardRepository(mobileApiService, payInfoDao);
  }
}
