/*
 * Creates PromisedPaymentUseCase objects whose sole dependency is a payment repository; the
 * constructor or create stores its provider, and get() resolves it and passes it to newInstance.
 */
package com.zenlera.mobile.domru.usecase.pay;

import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromisedPaymentUseCase_Factory implements Factory<PromisedPaymentUseCase> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PromisedPaymentUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PromisedPaymentUseCase get() {
    // A new PromisedPaymentUseCase is constructed on every call; whether the repository is shared
    // depends on the provider's binding.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PromisedPaymentUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PromisedPaymentUseCase_Factory(paymentRepositoryProvider);
  }

  public static PromisedPaymentUseCase newInstance(PaymentRepository paymentRepository) {
    return new PromisedPaymentUseCase(paymentRepository);
  }
}
