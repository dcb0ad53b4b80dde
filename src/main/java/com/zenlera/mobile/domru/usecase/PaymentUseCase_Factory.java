/*
 * Builds a new PaymentUseCase on each get call, from a payment repository fetched from its
 * provider at that moment.
 */
package com.zenlera.mobile.domru.usecase;

import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentUseCase_Factory implements Factory<PaymentUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentUseCase_Factory(paymentRepositoryProvider);
  }

  public static PaymentUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentUseCase(paymentRepository);
  }
}
