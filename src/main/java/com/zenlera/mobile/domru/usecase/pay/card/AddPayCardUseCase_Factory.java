/*
 * Builds AddPayCardUseCase objects for Dagger from two providers. On each get(), the card
 * repository is fetched from its provider right away. The current agreement repository is wrapped
 * in a Lazy, so it is resolved only when the use case first asks for it. create() and the
 * constructor only store the providers, and newInstance() is the plain constructor call that get()
 * delegates to.
 */
package com.zenlera.mobile.domru.usecase.pay.card;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.pay.card.CardRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPayCardUseCase_Factory implements Factory<AddPayCardUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public AddPayCardUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public AddPayCardUseCase get() {
    // A new Lazy is made on every call, so each use case instance resolves the agreement
    // repository at most once, but separate instances do not share that cached value.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepositoryProvider.get());
  }

  public static AddPayCardUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new AddPayCardUseCase_Factory(currentAgreementRepositoryProvider, cardRepositoryProvider);
  }

  public static AddPayCardUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository, CardRepository cardRepository) {
    return new AddPayCardUseCase(currentAgreementRepository, cardRepository);
  }
}
