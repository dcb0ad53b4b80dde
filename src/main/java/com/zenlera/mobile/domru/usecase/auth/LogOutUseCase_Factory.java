/*
 * Produces LogOutUseCase objects from four held providers: the log-out, current agreement,
 * agreement base data and shared data repositories. The constructor and create only store the
 * providers; each get() draws one value from every provider in that order and passes them to
 * newInstance, which invokes the LogOutUseCase constructor. Every get() therefore returns a newly
 * constructed use case, while whether the repositories themselves are shared depends on how each
 * provider was bound.
 */
package com.zenlera.mobile.domru.usecase.auth;

import com.zenlera.mobile.domru.repository.LogOutRepository;
import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<LogOutRepository> logOutRepositoryProvider;

  /**
   * Holds the CurrentAgreementRepository provider, which is second in every argument list here,
   * unlike AuthUseCase_Factory where it comes last.
   */
  private final Provider<CurrentAgreementRepository> agreementRepositoryProvider;

  private final Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider;

  private final Provider<SharedDataRepository> sharedDataRepositoryProvider;

  public LogOutUseCase_Factory(Provider<LogOutRepository> logOutRepositoryProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    this.logOutRepositoryProvider = logOutRepositoryProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.agreementBaseDataRepositoryProvider = agreementBaseDataRepositoryProvider;
    this.sharedDataRepositoryProvider = sharedDataRepositoryProvider;
  }

  @Override
  public LogOutUseCase get() {
    return newInstance(logOutRepositoryProvider.get(), agreementRepositoryProvider.get(), agreementBaseDataRepositoryProvider.get(), sharedDataRepositoryProvider.get());
  }

  public static LogOutUseCase_Factory create(
      Provider<LogOutRepository> logOutRepositoryProvider,
      Provider<CurrentAgreementRepository> agreementRepositoryProvider,
      Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider,
      Provider<SharedDataRepository> sharedDataRepositoryProvider) {
    return new LogOutUseCase_Factory(logOutRepositoryProvider, agreementRepositoryProvider,
        agreementBaseDataRepositoryProvider, sharedDataRepositoryProvider);
  }

  /**
   * Takes the current agreement repository before the base data one; the distinct parameter types
   * keep a reordered call from compiling.
   */
  public static LogOutUseCase newInstance(LogOutRepository logOutRepository, CurrentAgreementRepository agreementRepository, AgreementBaseDataRepository agreementBaseDataRepository, SharedDataRepository sharedDataRepository) {
    return new LogOutUseCase(logOutRepository, agreementRepository, agreementBaseDataRepository, sharedDataRepository);
  }
}
