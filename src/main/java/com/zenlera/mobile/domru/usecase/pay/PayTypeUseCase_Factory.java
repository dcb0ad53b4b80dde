/*
 * Creates PayTypeUseCase objects from three providers: another use case, PaymentUseCase, plus the
 * pay type repository and an Android Context. Each time get() runs it resolves all three in that
 * order and passes them to newInstance, which calls the PayTypeUseCase constructor.
 */
package com.zenlera.mobile.domru.usecase.pay;

import android.content.Context;

import com.zenlera.mobile.domru.repository.pay.types.PayTypeRepository;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTypeUseCase_Factory implements Factory<PayTypeUseCase> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<PayTypeRepository> payTypeRepositoryProvider;

  /**
   * Which Context this provider returns is decided by its binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public PayTypeUseCase_Factory(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PayTypeRepository> payTypeRepositoryProvider,
      Provider<Context> contextProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.payTypeRepositoryProvider = payTypeRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PayTypeUseCase get() {
    // The PaymentUseCase has to be obtained before the PayTypeUseCase can be built, since it is
    // the first constructor argument.
    return newInstance(paymentUseCaseProvider.get(), payTypeRepositoryProvider.get(), contextProvider.get());
  }

  public static PayTypeUseCase_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PayTypeRepository> payTypeRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PayTypeUseCase_Factory(paymentUseCaseProvider, payTypeRepositoryProvider, contextProvider);
  }

  public static PayTypeUseCase newInstance(PaymentUseCase paymentUseCase,
      PayTypeRepository payTypeRepository, Context context) {
    return new PayTypeUseCase(paymentUseCase, payTypeRepository, context);
  }
}
