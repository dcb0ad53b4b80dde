/*
 * Produces SetBasePayCardUseCase instances for Dagger from three providers. On get(), the card and
 * payment repositories are taken from their providers right away. The current agreement repository
 * is wrapped in a DoubleCheck Lazy, looked up only on first use and then cached inside that Lazy.
 * create() and the constructor just keep the providers, while newInstance() builds the use case
 * from already-resolved values, so it can be called without any providers.
 */
package com.zenlera.mobile.domru.usecase.pay.card;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;
import com.zenlera.mobile.domru.repository.pay.card.CardRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBasePayCardUseCase_Factory implements Factory<SetBasePayCardUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SetBasePayCardUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public SetBasePayCardUseCase get() {
    // Arguments must follow newInstance's order: Lazy agreement repository, then card repository,
    // then payment repository. The two eager get() calls run left to right each time this line
    // executes.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static SetBasePayCardUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new SetBasePayCardUseCase_Factory(currentAgreementRepositoryProvider, cardRepositoryProvider, paymentRepositoryProvider);
  }

  public static SetBasePayCardUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepository, CardRepository cardRepository,
      PaymentRepository paymentRepository) {
    return new SetBasePayCardUseCase(currentAgreementRepository, cardRepository, paymentRepository);
  }
}
