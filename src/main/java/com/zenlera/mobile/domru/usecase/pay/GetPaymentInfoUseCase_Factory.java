/*
 * Builds GetPaymentInfoUseCase objects from a current agreement repository provider and a payment
 * repository provider. get() resolves the payment repository immediately but hands over the
 * agreement repository as a Lazy, deferring its lookup until the use case first asks for it.
 */
package com.zenlera.mobile.domru.usecase.pay;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentInfoUseCase_Factory implements Factory<GetPaymentInfoUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentInfoUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentInfoUseCase get() {
    // Each call creates a fresh DoubleCheck Lazy, which calls the provider at most once and then
    // keeps returning the first instance; the payment provider is asked once per call.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), paymentRepositoryProvider.get());
  }

  public static GetPaymentInfoUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentInfoUseCase_Factory(currentAgreementRepositoryProvider, paymentRepositoryProvider);
  }

  public static GetPaymentInfoUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepositoryLazy,
      PaymentRepository paymentRepository) {
    return new GetPaymentInfoUseCase(currentAgreementRepositoryLazy, paymentRepository);
  }
}
