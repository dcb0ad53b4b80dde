/*
 * Produces GetPayStatusUseCase objects from providers of the current agreement, payment and pay
 * status repositories. The payment and pay status repositories are resolved by get() at once, but
 * the current agreement repository is passed in deferred form, so the use case decides when it is
 * first fetched.
 */
package com.zenlera.mobile.domru.usecase.pay;

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;
import com.zenlera.mobile.domru.repository.pay.status.PayStatusRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayStatusUseCase_Factory implements Factory<GetPayStatusUseCase> {
  private final Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PayStatusRepository> payStatusRepositoryProvider;

  public GetPayStatusUseCase_Factory(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PayStatusRepository> payStatusRepositoryProvider) {
    this.currentAgreementRepositoryProvider = currentAgreementRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.payStatusRepositoryProvider = payStatusRepositoryProvider;
  }

  @Override
  public GetPayStatusUseCase get() {
    // DoubleCheck.lazy wraps the provider without calling it; the first Lazy.get() resolves the
    // repository and later calls return that same cached value. A new Lazy is made per get(), so
    // the cache is not shared between use case instances.
    return newInstance(DoubleCheck.lazy(currentAgreementRepositoryProvider), paymentRepositoryProvider.get(), payStatusRepositoryProvider.get());
  }

  public static GetPayStatusUseCase_Factory create(
      Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PayStatusRepository> payStatusRepositoryProvider) {
    return new GetPayStatusUseCase_Factory(currentAgreementRepositoryProvider, paymentRepositoryProvider, payStatusRepositoryProvider);
  }

  /**
   * Callers that already hold a Lazy can build the use case here directly, without going through
   * the provider.
   */
  public static GetPayStatusUseCase newInstance(
      Lazy<CurrentAgreementRepository> currentAgreementRepositoryLazy,
      PaymentRepository paymentRepository, PayStatusRepository payStatusRepository) {
    return new GetPayStatusUseCase(currentAgreementRepositoryLazy, paymentRepository, payStatusRepository);
  }
}
