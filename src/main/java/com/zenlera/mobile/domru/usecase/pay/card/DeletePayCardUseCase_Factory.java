/*
 * Supplies DeletePayCardUseCase instances to Dagger. get() pulls a CardRepository from its
 * provider immediately and passes the CurrentAgreementRepository provider through
 * DoubleCheck.lazy, which defers that lookup until the use case first calls Lazy.get(). create()
 * only stores the two providers, and newInstance() is the direct constructor call that get()
 * routes through.
 */
package com.zenlera.mobile.domru.usecase.pay.card;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.pay.card.CardRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePayCardUseCase_Factory implements Factory<DeletePayCardUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public DeletePayCardUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public DeletePayCardUseCase get() {
    // Each call returns a fresh use case with its own Lazy. A failure in
    // cardRepositoryProvider.get() surfaces here, while agreement-repository failures appear only
    // when the Lazy is first read.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepositoryProvider.get());
  }

  public static DeletePayCardUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new DeletePayCardUseCase_Factory(currentAgreementRepositoryProvider, cardRepositoryProvider);
  }

  public static DeletePayCardUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository, CardRepository cardRepository) {
    return new DeletePayCardUseCase(currentAgreementRepository, cardRepository);
  }
}
