/*
 * Creates PayProcessingUseCase objects from providers of the pay processing and pay type
 * repositories. The providers are stored untouched at construction; each get() resolves both,
 * processing repository first, and passes them to newInstance for the PayProcessingUseCase
 * constructor.
 */
package com.zenlera.mobile.domru.usecase.pay;

import com.zenlera.mobile.domru.repository.pay.processing.PayProcessingRepository;
import com.zenlera.mobile.domru.repository.pay.types.PayTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayProcessingUseCase_Factory implements Factory<PayProcessingUseCase> {
  private final Provider<PayProcessingRepository> payProcessingRepositoryProvider;

  private final Provider<PayTypeRepository> payTypeRepositoryProvider;

  public PayProcessingUseCase_Factory(
      Provider<PayProcessingRepository> payProcessingRepositoryProvider,
      Provider<PayTypeRepository> payTypeRepositoryProvider) {
    this.payProcessingRepositoryProvider = payProcessingRepositoryProvider;
    this.payTypeRepositoryProvider = payTypeRepositoryProvider;
  }

  @Override
  public PayProcessingUseCase get() {
    // Both providers are asked again on every call, so each get() returns a separately constructed
    // use case.
    return newInstance(payProcessingRepositoryProvider.get(), payTypeRepositoryProvider.get());
  }

  public static PayProcessingUseCase_Factory create(
      Provider<PayProcessingRepository> payProcessingRepositoryProvider,
      Provider<PayTypeRepository> payTypeRepositoryProvider) {
    return new PayProcessingUseCase_Factory(payProcessingRepositoryProvider, payTypeRepositoryProvider);
  }

  /**
   * Argument order must follow the use case constructor: processing repository first, then pay
   * type repository.
   */
  public static PayProcessingUseCase newInstance(
      PayProcessingRepository payProcessingRepository, PayTypeRepository payTypeRepository) {
    return new PayProcessingUseCase(payProcessingRepository, payTypeRepository);
  }
}
