/*
 * Wires the application's object graph. A Builder collects an AppModule and a NavigationModule,
 * the constructor passes both to initialize, and initialize builds a chain of providers in
 * dependency order. Long-lived objects such as the context, database, shared data, current
 * agreement, network services, router and navigator holder are wrapped in DoubleCheck, so each
 * exists once per component. Most inject overloads fill an already created object's fields through
 * a private inject method, setting base-presenter fields before the subclass's own. Repositories
 * and use cases without a memoized provider are built fresh by private factory methods on every
 * call, so presenters share state only through the memoized providers.
 */
package com.zenlera.mobile.domru.di.components;

import android.content.Context;

import com.zenlera.mobile.domru.App;
import com.zenlera.mobile.domru.App_MembersInjector;
import com.zenlera.mobile.domru.api.interceptor.MobileApiAuthErrorInterceptor_Factory;
import com.zenlera.mobile.domru.api.interceptor.ServiceAuthenticator;
import com.zenlera.mobile.domru.api.interceptor.ServiceAuthenticator_Factory;
import com.zenlera.mobile.domru.api.service.MobileApiAuthService;
import com.zenlera.mobile.domru.api.service.MobileApiService;
import com.zenlera.mobile.domru.di.module.AppModule;
import com.zenlera.mobile.domru.di.module.AppModule_ProvideAuthDao$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvideDeviceInfoInterceptorFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesAgreementDao$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesAppDatabase$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesAppUpdateManager$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesCityDao$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesContext$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesGsonConverterFactory$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesMobileApiAuthService$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesMobileApiService$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesPayInfoDao$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.AppModule_ProvidesSharedDataRepository$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.NavigationModule;
import com.zenlera.mobile.domru.di.module.NavigationModule_ProvideNavigatorHolder$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.NavigationModule_ProvideRouter$app_releaseFactory;
import com.zenlera.mobile.domru.di.module.NetworkInterceptorModule;
import com.zenlera.mobile.domru.navigation.CustomNavigator;
import com.zenlera.mobile.domru.navigation.CustomRouter;
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.WebFormPresenter;
import com.zenlera.mobile.domru.presentation.presenter.WebFormPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.auth.AuthPresenter;
import com.zenlera.mobile.domru.presentation.presenter.auth.AuthPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.RestoreServiceDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.RestoreServiceDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.SimpleMessageProgressDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.ChangePasswordDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.ChangePasswordDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.DeleteContactDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.DeleteContactDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.TvChannelsBottomFullDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.TvChannelsBottomFullDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.main.AgreementsPresenter;
import com.zenlera.mobile.domru.presentation.presenter.main.AgreementsPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.main.BalancePresenter;
import com.zenlera.mobile.domru.presentation.presenter.main.BalancePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.main.MainPresenter;
import com.zenlera.mobile.domru.presentation.presenter.main.MainPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.more.MorePresenter;
import com.zenlera.mobile.domru.presentation.presenter.more.MorePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.more.ThemeSettingsPresenter;
import com.zenlera.mobile.domru.presentation.presenter.more.ThemeSettingsPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardResultDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardResultDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.DeletePayCardDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.DeletePayCardDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCardListPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCardListPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedSimpleDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedSimpleDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayProcessingPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayProcessingPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayTypePresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.PayTypePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.RefillPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.RefillPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.ActivatePromisedPaymentDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.ActivatePromisedPaymentDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.PromisedPaymentPresenter;
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.PromisedPaymentPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.profile.ChangePasswordPresenter;
import com.zenlera.mobile.domru.presentation.presenter.profile.ChangePasswordPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfileContactsPresenter;
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfileContactsPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter;
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeActivityPresenter;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeActivityPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodePresenter;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeSetupPresenter;
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeSetupPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.ActivateTariffDialogPresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.ActivateTariffDialogPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.ServicePresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.ServicePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.RestoreServicePresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.RestoreServicePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServicePresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServicePresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.SuspensionPresenter;
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.SuspensionPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.tariff.AvailableTariffListPresenter;
import com.zenlera.mobile.domru.presentation.presenter.tariff.AvailableTariffListPresenter_MembersInjector;
import com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter;
import com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter_MembersInjector;
import com.zenlera.mobile.domru.repository.CleanerRepository;
import com.zenlera.mobile.domru.repository.LogOutRepository;
import com.zenlera.mobile.domru.repository.LogOutRepository_Factory;
import com.zenlera.mobile.domru.repository.SharedDataRepository;
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository;
import com.zenlera.mobile.domru.repository.agreement.AgreementBaseDataRepository_Factory;
import com.zenlera.mobile.domru.repository.agreement.AgreementDataRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository;
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository_Factory;
import com.zenlera.mobile.domru.repository.agreement.PersonalDataRepository;
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository;
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository_Factory;
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository;
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository_Factory;
import com.zenlera.mobile.domru.repository.auth.AuthRepository;
import com.zenlera.mobile.domru.repository.auth.AuthRepository_Factory;
import com.zenlera.mobile.domru.repository.contact.AddContactRepository;
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository;
import com.zenlera.mobile.domru.repository.pay.card.CardRepository;
import com.zenlera.mobile.domru.repository.pay.processing.PayProcessingRepository;
import com.zenlera.mobile.domru.repository.pay.status.PayStatusRepository;
import com.zenlera.mobile.domru.repository.pay.types.PayTypeRepository;
import com.zenlera.mobile.domru.repository.security.PinCodeRepository;
import com.zenlera.mobile.domru.repository.service.ProductsRepository;
import com.zenlera.mobile.domru.repository.service.TariffRepository;
import com.zenlera.mobile.domru.repository.service.connected.ConnectedServicesRepository;
import com.zenlera.mobile.domru.repository.support.SupportPhoneRepository;
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository;
import com.zenlera.mobile.domru.repository.tariff.ChangeTariffRepository;
import com.zenlera.mobile.domru.repository.tariff.CompareTariffsRepository;
import com.zenlera.mobile.domru.room.AppDatabase;
import com.zenlera.mobile.domru.room.dao.AgreementDao;
import com.zenlera.mobile.domru.room.dao.AuthDao;
import com.zenlera.mobile.domru.room.dao.CityDao;
import com.zenlera.mobile.domru.room.dao.PayInfoDao;
import com.zenlera.mobile.domru.ui.activity.MainActivity;
import com.zenlera.mobile.domru.ui.activity.MainActivity_MembersInjector;
import com.zenlera.mobile.domru.ui.fragment.pay.RefillFragment;
import com.zenlera.mobile.domru.usecase.ActivateTariffUseCase;
import com.zenlera.mobile.domru.usecase.AgreementContactsUseCase;
import com.zenlera.mobile.domru.usecase.AgreementsUseCase;
import com.zenlera.mobile.domru.usecase.CleanerUseCase;
import com.zenlera.mobile.domru.usecase.PaymentUseCase;
import com.zenlera.mobile.domru.usecase.PaymentUseCase_Factory;
import com.zenlera.mobile.domru.usecase.ThemeSettingsUseCase;
import com.zenlera.mobile.domru.usecase.agreement.GetUpdateAgreementUseCase;
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase;
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase_Factory;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase;
import com.zenlera.mobile.domru.usecase.auth.LogOutUseCase_Factory;
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase;
import com.zenlera.mobile.domru.usecase.pay.GetPaymentInfoUseCase;
import com.zenlera.mobile.domru.usecase.pay.PayProcessingUseCase;
import com.zenlera.mobile.domru.usecase.pay.PayTypeUseCase;
import com.zenlera.mobile.domru.usecase.pay.PromisedPaymentUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.AddPayCardUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.DeletePayCardUseCase;
import com.zenlera.mobile.domru.usecase.pay.card.SetBasePayCardUseCase;
import com.zenlera.mobile.domru.usecase.profile.AddEmailUseCase;
import com.zenlera.mobile.domru.usecase.profile.ChangePasswordUseCase;
import com.zenlera.mobile.domru.usecase.profile.DeleteContactUseCase;
import com.zenlera.mobile.domru.usecase.profile.GetClientContactsUseCase;
import com.zenlera.mobile.domru.usecase.profile.GetPersonalDataUseCase;
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase;
import com.zenlera.mobile.domru.usecase.service.connected.GetConnectedServicesUseCase;
import com.zenlera.mobile.domru.usecase.service.products.GetProductsUseCase;
import com.zenlera.mobile.domru.usecase.support.GetSupportPhoneUseCase;
import com.zenlera.mobile.domru.usecase.suspension.GetBalanceAfterSuspendUseCase;
import com.zenlera.mobile.domru.usecase.suspension.GetSuspensionServiceUseCase;
import com.zenlera.mobile.domru.usecase.suspension.SuspendServicesUseCase;
import com.zenlera.mobile.domru.usecase.suspension.UnsuspendServicesUseCase;
import com.zenlera.mobile.domru.usecase.tariff.ChangeTariffUseCase;
import com.zenlera.mobile.domru.usecase.tariff.GetAvailableTariffsUseCase;
import com.zenlera.mobile.domru.usecase.tariff.GetCompareTariffsUseCase;
import com.zenlera.mobile.domru.work.CleanerWorker;
import com.zenlera.mobile.domru.work.CleanerWorker_MembersInjector;
import com.zenlera.mobile.domru.work.UpdateTokenWorker;
import com.zenlera.mobile.domru.work.UpdateTokenWorker_MembersInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances come only from builder(), because the constructor is private. Memoized objects belong
 * to one component: two components built from two builders would each open their own database and
 * build their own network services and repositories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized in initialize, so every get() returns the one Context the module supplies. The
   * database provider, PinCodeUseCase, PayTypeUseCase, GetConnectedServicesUseCase,
   * AppUpdateManager and every presenter's base context field all draw from it.
   */
  private Provider<Context> providesContext$app_releaseProvider;

  /**
   * Wrapped in DoubleCheck, so the database is created on the first get() and reused afterwards.
   * The DAO lookups, LogOutRepository and CleanerRepository all read from this one instance.
   */
  private Provider<AppDatabase> providesAppDatabase$app_releaseProvider;

  /**
   * Not memoized, so each get() asks the module for the DAO again from the single database. Only
   * the auth-billing and agreement-base-data factories hold it; the private agreementDao() method
   * calls the module directly instead.
   */
  private Provider<AgreementDao> providesAgreementDao$app_releaseProvider;

  /**
   * Not memoized; each get() asks the module again. Only AuthBillingRepository's factory receives
   * it, and that repository is memoized, so this DAO is looked up when that repository is first
   * built.
   */
  private Provider<AuthDao> provideAuthDao$app_releaseProvider;

  /**
   * Memoized; the same AuthBillingRepository reaches the main API's ServiceAuthenticator, every
   * AgreementBaseDataRepository, ServicePresenter, BalancePresenter and UpdateTokenWorker.
   */
  private Provider<AuthBillingRepository> authBillingRepositoryProvider;

  /**
   * One converter factory, memoized and passed to both the auth service and the main API service.
   */
  private Provider<GsonConverterFactory> providesGsonConverterFactory$app_releaseProvider;

  /**
   * Memoized repository built over the auth service; both AuthUseCase paths (the eager
   * authUseCase() method and the factory behind MainPresenter's Lazy) read this same instance.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Memoized, so the interceptor set below always contains this same interceptor object.
   */
  private Provider<Interceptor> provideDeviceInfoInterceptorProvider;

  /**
   * Not memoized: each get() assembles a new Set, but its single element comes from the memoized
   * interceptor provider. Both API services receive this provider.
   */
  private Provider<Set<Interceptor>> namedSetOfInterceptorProvider;

  /**
   * Unscoped factory over the database; it is used only inside logOutUseCaseProvider. The private
   * logOutRepository() method builds its own instance with new instead.
   */
  private Provider<LogOutRepository> logOutRepositoryProvider;

  /**
   * Memoized; the single SharedDataRepository is shared by CurrentAgreementRepository, the theme,
   * pin-code and contacts use cases, LogOutUseCase, and the presenters that take it directly.
   */
  private Provider<SharedDataRepository> providesSharedDataRepository$app_releaseProvider;

  /**
   * Not memoized; each get() builds a new authenticator over the single AuthBillingRepository.
   * Only the main API service provider holds it.
   */
  private Provider<ServiceAuthenticator> serviceAuthenticatorProvider;

  /**
   * Memoized. Most use cases receive it wrapped in DoubleCheck.lazy, which only defers the first
   * creation; they still end up with this one component-wide repository.
   */
  private Provider<CurrentAgreementRepository> currentAgreementRepositoryProvider;

  /**
   * Unscoped: each get() builds a new AgreementBaseDataRepository from the single
   * AuthBillingRepository and a fresh agreement DAO lookup. It feeds only the log-out and auth
   * use-case factories.
   */
  private Provider<AgreementBaseDataRepository> agreementBaseDataRepositoryProvider;

  /**
   * Unscoped. Its only consumer is MainPresenter's Lazy, so an AuthUseCase is built only when that
   * Lazy's get() is first called.
   */
  private Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Memoized auth service. It is built with its own error interceptor rather than the
   * ServiceAuthenticator, and it is shared by AuthRepository and AuthBillingRepository.
   */
  private Provider<MobileApiAuthService> providesMobileApiAuthService$app_releaseProvider;

  /**
   * Unscoped DAO provider; the only consumer is paymentRepositoryProvider, which feeds the Lazy
   * PaymentUseCase of ChangeTariffDialogPresenter.
   */
  private Provider<PayInfoDao> providesPayInfoDao$app_releaseProvider;

  /**
   * Unscoped. Each presenter receives its own DoubleCheck.lazy over this provider, so the first
   * get() on that Lazy builds a LogOutUseCase that the Lazy then keeps. Two presenters therefore
   * never share a LogOutUseCase object.
   */
  private Provider<LogOutUseCase> logOutUseCaseProvider;

  /**
   * Memoized, so every presenter that takes a router receives the same CustomRouter.
   */
  private Provider<CustomRouter> provideRouter$app_releaseProvider;

  /**
   * Memoized main API service; every private repository method below reads this one instance, so
   * all screens issue requests through the same service object.
   */
  private Provider<MobileApiService> providesMobileApiService$app_releaseProvider;

  /**
   * Unscoped factory used only by paymentUseCaseProvider; the private paymentRepository() method
   * builds its instances with new instead.
   */
  private Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Unscoped. Its only consumer is ChangeTariffDialogPresenter's Lazy, so nothing in this chain is
   * built until that Lazy is read.
   */
  private Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * Memoized; MainActivity receives this single NavigatorHolder.
   */
  private Provider<NavigatorHolder> provideNavigatorHolder$app_releaseProvider;

  /**
   * Kept after construction because the private DAO and AppUpdateManager methods pass the module
   * to its static provider bridges long after initialize has returned.
   */
  private final AppModule appModule;

  /**
   * The module is stored before initialize runs. initialize only assigns provider objects; nothing
   * is created until a get() or inject call, so building the component opens no database and
   * creates no service.
   */
  private DaggerAppComponent(AppModule appModuleParam, NavigationModule navigationModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, navigationModuleParam);

  }

  /**
   * The only way to obtain a component. A Builder used twice hands the same module objects to two
   * independent graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case on each call around the single SharedDataRepository. App and
   * ThemeSettingsPresenter therefore hold different use-case objects that read and write the same
   * shared data.
   */
  private ThemeSettingsUseCase themeSettingsUseCase() {
    return new ThemeSettingsUseCase(providesSharedDataRepository$app_releaseProvider.get());
  }

  /**
   * New repository on each call over the memoized API service; used only as a part of
   * agreementsUseCase().
   */
  private AgreementDataRepository agreementDataRepository() {
    return new AgreementDataRepository(providesMobileApiService$app_releaseProvider.get());
  }

  /**
   * Built with new rather than through logOutRepositoryProvider; the result is equivalent, but it
   * is a new object on every call.
   */
  private LogOutRepository logOutRepository() {
    return new LogOutRepository(providesAppDatabase$app_releaseProvider.get());
  }

  /**
   * Calls the module's static bridge with the stored module and the single database on every call.
   * Whether the module returns the same DAO object each time is up to AppModule.
   */
  private AgreementDao agreementDao() {
    return AppModule_ProvidesAgreementDao$app_releaseFactory.providesAgreementDao$app_release(appModule, providesAppDatabase$app_releaseProvider.get());
  }

  /**
   * New on each call. The AuthBillingRepository passed in is the memoized one, but the DAO comes
   * from a fresh agreementDao() call.
   */
  private AgreementBaseDataRepository agreementBaseDataRepository() {
    return new AgreementBaseDataRepository(authBillingRepositoryProvider.get(), agreementDao());
  }

  /**
   * Each call builds a new LogOutRepository and a new AgreementBaseDataRepository. Only
   * CurrentAgreementRepository and SharedDataRepository are the shared singletons.
   */
  private LogOutUseCase logOutUseCase() {
    return new LogOutUseCase(logOutRepository(), currentAgreementRepositoryProvider.get(), agreementBaseDataRepository(), providesSharedDataRepository$app_releaseProvider.get());
  }

  /**
   * Worked count: one call builds one AgreementDataRepository, one LogOutRepository and two
   * AgreementBaseDataRepository objects (one inside logOutUseCase(), one direct). It makes two
   * agreementDao() module calls, all over the same AuthBillingRepository and database.
   */
  private AgreementsUseCase agreementsUseCase() {
    return new AgreementsUseCase(agreementDataRepository(), logOutUseCase(), agreementBaseDataRepository(), currentAgreementRepositoryProvider.get());
  }

  /**
   * PinCodeRepository is built with its no-argument constructor on every call. Only the shared
   * data and context are component-wide.
   */
  private PinCodeUseCase pinCodeUseCase() {
    return new PinCodeUseCase(providesSharedDataRepository$app_releaseProvider.get(), new PinCodeRepository(), providesContext$app_releaseProvider.get());
  }

  /**
   * Module bridge called on each use; the DAO reads the single database.
   */
  private CityDao cityDao() {
    return AppModule_ProvidesCityDao$app_releaseFactory.providesCityDao$app_release(appModule, providesAppDatabase$app_releaseProvider.get());
  }

  private SupportPhoneRepository supportPhoneRepository() {
    return new SupportPhoneRepository(cityDao());
  }

  private GetSupportPhoneUseCase getSupportPhoneUseCase() {
    // The same DoubleCheck.lazy pattern recurs in the use-case methods below. Over an already
    // memoized provider it defers only the first creation, so the use case still sees the
    // component-wide CurrentAgreementRepository.
    return new GetSupportPhoneUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), supportPhoneRepository());
  }

  private TariffRepository tariffRepository() {
    return new TariffRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private ActivateTariffUseCase activateTariffUseCase() {
    return new ActivateTariffUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), tariffRepository());
  }

  /**
   * A new instance on every call. GetAvailableTariffsUseCase and ChangeTariffUseCase each get
   * their own repository object over the same API service.
   */
  private ChangeTariffRepository changeTariffRepository() {
    return new ChangeTariffRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetAvailableTariffsUseCase getAvailableTariffsUseCase() {
    return new GetAvailableTariffsUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), changeTariffRepository());
  }

  /**
   * One module call per use. The payment-related methods below call it repeatedly, so one
   * injection can make several calls.
   */
  private PayInfoDao payInfoDao() {
    return AppModule_ProvidesPayInfoDao$app_releaseFactory.providesPayInfoDao$app_release(appModule, providesAppDatabase$app_releaseProvider.get());
  }

  /**
   * Each call makes one payInfoDao() call and pairs the DAO with the single API service.
   */
  private PaymentRepository paymentRepository() {
    return new PaymentRepository(providesMobileApiService$app_releaseProvider.get(), payInfoDao());
  }

  /**
   * Builds a new PaymentRepository for every use case it creates.
   */
  private PaymentUseCase paymentUseCase() {
    return new PaymentUseCase(paymentRepository());
  }

  private PromisedPaymentUseCase promisedPaymentUseCase() {
    return new PromisedPaymentUseCase(paymentRepository());
  }

  private AgreementContactRepository agreementContactRepository() {
    return new AgreementContactRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private AgreementContactsUseCase agreementContactsUseCase() {
    // Contacts come from a new AgreementContactRepository, while the shared data is the singleton.
    return new AgreementContactsUseCase(agreementContactRepository(), providesSharedDataRepository$app_releaseProvider.get());
  }

  private PayTypeRepository payTypeRepository() {
    return new PayTypeRepository(payInfoDao());
  }

  /**
   * Worked count: paymentUseCase() calls payInfoDao() once and payTypeRepository() calls it once
   * more, so each PayTypeUseCase costs two DAO lookups and holds two separate repositories over
   * the same database.
   */
  private PayTypeUseCase payTypeUseCase() {
    return new PayTypeUseCase(paymentUseCase(), payTypeRepository(), providesContext$app_releaseProvider.get());
  }

  private PayProcessingRepository payProcessingRepository() {
    return new PayProcessingRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private PayProcessingUseCase payProcessingUseCase() {
    // PayProcessingRepository talks to the API and PayTypeRepository reads the local DAO. Both are
    // new on every call.
    return new PayProcessingUseCase(payProcessingRepository(), payTypeRepository());
  }

  private AddContactRepository addContactRepository() {
    return new AddContactRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private AddEmailUseCase addEmailUseCase() {
    // Needs two contact repositories: one over the API for adding and one for agreement contacts.
    // Both are built fresh here.
    return new AddEmailUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), addContactRepository(), agreementContactRepository());
  }

  private PayStatusRepository payStatusRepository() {
    return new PayStatusRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetPayStatusUseCase getPayStatusUseCase() {
    // Builds its own PaymentRepository and PayStatusRepository; the two dialog presenters that use
    // this therefore never share these repositories.
    return new GetPayStatusUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), paymentRepository(), payStatusRepository());
  }

  private GetPaymentInfoUseCase getPaymentInfoUseCase() {
    return new GetPaymentInfoUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), paymentRepository());
  }

  private CardRepository cardRepository() {
    return new CardRepository(providesMobileApiService$app_releaseProvider.get(), payInfoDao());
  }

  private SetBasePayCardUseCase setBasePayCardUseCase() {
    // Worked count: cardRepository() and paymentRepository() each call payInfoDao() once, so every
    // SetBasePayCardUseCase makes two DAO lookups.
    return new SetBasePayCardUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepository(), paymentRepository());
  }

  private AddPayCardUseCase addPayCardUseCase() {
    // Same construction as the delete-card method below: a lazy current agreement plus a new
    // CardRepository.
    return new AddPayCardUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepository());
  }

  private DeletePayCardUseCase deletePayCardUseCase() {
    return new DeletePayCardUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), cardRepository());
  }

  private ProductsRepository productsRepository() {
    return new ProductsRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetProductsUseCase getProductsUseCase() {
    return new GetProductsUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), productsRepository());
  }

  private ConnectedServicesRepository connectedServicesRepository() {
    return new ConnectedServicesRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetConnectedServicesUseCase getConnectedServicesUseCase() {
    // The lazy current agreement is the last argument here, unlike most use cases, and the
    // constructor must receive the arguments in this order.
    return new GetConnectedServicesUseCase(connectedServicesRepository(), providesContext$app_releaseProvider.get(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  private SuspensionServiceRepository suspensionServiceRepository() {
    return new SuspensionServiceRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetSuspensionServiceUseCase getSuspensionServiceUseCase() {
    // Each suspension use case below builds its own SuspensionServiceRepository over the single
    // API service, so the four use cases share no repository object.
    return new GetSuspensionServiceUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), suspensionServiceRepository());
  }

  private GetBalanceAfterSuspendUseCase getBalanceAfterSuspendUseCase() {
    return new GetBalanceAfterSuspendUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), suspensionServiceRepository());
  }

  private SuspendServicesUseCase suspendServicesUseCase() {
    return new SuspendServicesUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), suspensionServiceRepository());
  }

  private UnsuspendServicesUseCase unsuspendServicesUseCase() {
    return new UnsuspendServicesUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), suspensionServiceRepository());
  }

  private AppUpdateManager appUpdateManager() {
    // Asks the module on each call with the singleton context; it is reached only from
    // MainPresenter injection.
    return AppModule_ProvidesAppUpdateManager$app_releaseFactory.providesAppUpdateManager$app_release(appModule, providesContext$app_releaseProvider.get());
  }

  private GetUpdateAgreementUseCase getUpdateAgreementUseCase() {
    // Reads the repository eagerly with get() rather than through a Lazy, so injecting
    // MainPresenter creates CurrentAgreementRepository at once if it does not exist yet.
    return new GetUpdateAgreementUseCase(currentAgreementRepositoryProvider.get());
  }

  private AuthUseCase authUseCase() {
    // Eager construction: AuthPresenter gets a fully built AuthUseCase. MainPresenter instead
    // reaches the same class through the unscoped factory behind a Lazy.
    return new AuthUseCase(authRepositoryProvider.get(), agreementBaseDataRepository(), currentAgreementRepositoryProvider.get());
  }

  private GetClientContactsUseCase getClientContactsUseCase() {
    return new GetClientContactsUseCase(agreementContactRepository(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  private PersonalDataRepository personalDataRepository() {
    // A new repository on every call. GetPersonalDataUseCase and ChangePasswordUseCase each build
    // their own.
    return new PersonalDataRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetPersonalDataUseCase getPersonalDataUseCase() {
    return new GetPersonalDataUseCase(personalDataRepository(), DoubleCheck.lazy(currentAgreementRepositoryProvider));
  }

  private DeleteContactUseCase deleteContactUseCase() {
    return new DeleteContactUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), agreementContactRepository());
  }

  private ChangePasswordUseCase changePasswordUseCase() {
    return new ChangePasswordUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), personalDataRepository());
  }

  private CompareTariffsRepository compareTariffsRepository() {
    return new CompareTariffsRepository(providesMobileApiService$app_releaseProvider.get());
  }

  private GetCompareTariffsUseCase getCompareTariffsUseCase() {
    return new GetCompareTariffsUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), compareTariffsRepository());
  }

  private ChangeTariffUseCase changeTariffUseCase() {
    // Needs a ChangeTariffRepository and a PaymentRepository, each newly built. The payment
    // repository makes one payInfoDao() call.
    return new ChangeTariffUseCase(DoubleCheck.lazy(currentAgreementRepositoryProvider), changeTariffRepository(), paymentRepository());
  }

  private CleanerRepository cleanerRepository() {
    // New repository on each call over the single database; only CleanerWorker reaches it.
    return new CleanerRepository(providesAppDatabase$app_releaseProvider.get());
  }

  private CleanerUseCase cleanerUseCase() {
    return new CleanerUseCase(cleanerRepository());
  }

  /**
   * Order matters. Each factory receives the current value of the fields passed to it, so a field
   * must be assigned on an earlier line than any factory that takes it. If the order changed, the
   * factory would hold null and fail on its first get().
   */
  private void initialize(final AppModule appModuleParam, final NavigationModule navigationModuleParam) {
    // Assigned first because CurrentAgreementRepository's factory, two lines below, takes it.
    this.providesSharedDataRepository$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesSharedDataRepository$app_releaseFactory.create(appModuleParam));
    // Must come before the database line, which hands this provider to the database factory.
    this.providesContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesContext$app_releaseFactory.create(appModuleParam));
    // Wrapping in DoubleCheck means the database is opened on first demand and only once, even if
    // several threads ask first at the same time.
    this.providesAppDatabase$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesAppDatabase$app_releaseFactory.create(appModuleParam, providesContext$app_releaseProvider));
    this.logOutRepositoryProvider = LogOutRepository_Factory.create(providesAppDatabase$app_releaseProvider);
    // Memoized here; every later DoubleCheck.lazy over this field wraps the same memoizing
    // provider.
    this.currentAgreementRepositoryProvider = DoubleCheck.provider(CurrentAgreementRepository_Factory.create(providesSharedDataRepository$app_releaseProvider));
    this.providesGsonConverterFactory$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesGsonConverterFactory$app_releaseFactory.create(appModuleParam));
    this.provideDeviceInfoInterceptorProvider = DoubleCheck.provider(AppModule_ProvideDeviceInfoInterceptorFactory.create(appModuleParam));
    // Sized for one individual provider and no collection providers. Each get() yields a set whose
    // only element is the memoized device-info interceptor.
    this.namedSetOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0).addProvider(provideDeviceInfoInterceptorProvider).build();
    // The error interceptor's factory is created inline and is not memoized. Depends on the Gson
    // and interceptor-set fields, which must already be assigned.
    this.providesMobileApiAuthService$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesMobileApiAuthService$app_releaseFactory.create(appModuleParam, MobileApiAuthErrorInterceptor_Factory.create(), providesGsonConverterFactory$app_releaseProvider, namedSetOfInterceptorProvider));
    // These two DAO providers must exist before the auth-billing line, which passes both into its
    // factory.
    this.providesAgreementDao$app_releaseProvider = AppModule_ProvidesAgreementDao$app_releaseFactory.create(appModuleParam, providesAppDatabase$app_releaseProvider);
    this.provideAuthDao$app_releaseProvider = AppModule_ProvideAuthDao$app_releaseFactory.create(appModuleParam, providesAppDatabase$app_releaseProvider);
    // Takes the auth service, both DAO providers and the current agreement, so all four are
    // assigned above. The repository is memoized, so later DAO lookups through it happen once.
    this.authBillingRepositoryProvider = DoubleCheck.provider(AuthBillingRepository_Factory.create(providesMobileApiAuthService$app_releaseProvider, providesAgreementDao$app_releaseProvider, provideAuthDao$app_releaseProvider, currentAgreementRepositoryProvider));
    // Unscoped and depends on the memoized auth-billing provider.
    this.agreementBaseDataRepositoryProvider = AgreementBaseDataRepository_Factory.create(authBillingRepositoryProvider, providesAgreementDao$app_releaseProvider);
    // Assembles the unscoped log-out chain from providers already assigned above; every
    // presenter's Lazy is built on this one field.
    this.logOutUseCaseProvider = LogOutUseCase_Factory.create(logOutRepositoryProvider, currentAgreementRepositoryProvider, agreementBaseDataRepositoryProvider, providesSharedDataRepository$app_releaseProvider);
    this.provideRouter$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideRouter$app_releaseFactory.create(navigationModuleParam));
    // The authenticator wraps the auth-billing repository, so the main API service built on the
    // next line depends on the auth service through that repository.
    this.serviceAuthenticatorProvider = ServiceAuthenticator_Factory.create(authBillingRepositoryProvider);
    // Memoized; it shares the Gson factory and interceptor set with the auth service but uses the
    // ServiceAuthenticator instead of the error interceptor.
    this.providesMobileApiService$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidesMobileApiService$app_releaseFactory.create(appModuleParam, serviceAuthenticatorProvider, providesGsonConverterFactory$app_releaseProvider, namedSetOfInterceptorProvider));
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(providesMobileApiAuthService$app_releaseProvider));
    // Unscoped; a new AuthUseCase is built per get(), each with a new AgreementBaseDataRepository.
    this.authUseCaseProvider = AuthUseCase_Factory.create(authRepositoryProvider, agreementBaseDataRepositoryProvider, currentAgreementRepositoryProvider);
    // Payment providers come last because only the ChangeTariffDialogPresenter Lazy reads them.
    this.providesPayInfoDao$app_releaseProvider = AppModule_ProvidesPayInfoDao$app_releaseFactory.create(appModuleParam, providesAppDatabase$app_releaseProvider);
    this.paymentRepositoryProvider = PaymentRepository_Factory.create(providesMobileApiService$app_releaseProvider, providesPayInfoDao$app_releaseProvider);
    this.paymentUseCaseProvider = PaymentUseCase_Factory.create(paymentRepositoryProvider);
    // Last line; nothing in initialize reads this provider, so its position has no effect on the
    // others.
    this.provideNavigatorHolder$app_releaseProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolder$app_releaseFactory.create(navigationModuleParam));
  }

  /**
   * Each public inject overload delegates to a private method that sets fields on the object
   * passed in. The returned instance is discarded because the caller already holds it.
   */
  @Override
  public void inject(App app) {
    // App receives only a new ThemeSettingsUseCase over the singleton shared data.
    injectApp(app);
  }

  @Override
  public void inject(MorePresenter morePresenter) {
    injectMorePresenter(morePresenter);
  }

  @Override
  public void inject(ActivateTariffDialogPresenter activateTariffDialogPresenter) {
    injectActivateTariffDialogPresenter(activateTariffDialogPresenter);
  }

  @Override
  public void inject(AvailableTariffListPresenter availableTariffListPresenter) {
    injectAvailableTariffListPresenter(availableTariffListPresenter);
  }

  @Override
  public void inject(PromisedPaymentPresenter promisedPaymentPresenter) {
    injectPromisedPaymentPresenter(promisedPaymentPresenter);
  }

  @Override
  public void inject(ActivatePromisedPaymentDialogPresenter activatePromisedPaymentDialogPresenter) {
    injectActivatePromisedPaymentDialogPresenter(activatePromisedPaymentDialogPresenter);
  }

  @Override
  public void inject(RefillPresenter refillPresenter) {
    injectRefillPresenter(refillPresenter);
  }

  @Override
  public void inject(PayProcessingPresenter payProcessingPresenter) {
    injectPayProcessingPresenter(payProcessingPresenter);
  }

  @Override
  public void inject(PayCompletedDialogPresenter payCompletedDialogPresenter) {
    injectPayCompletedDialogPresenter(payCompletedDialogPresenter);
  }

  @Override
  public void inject(PayCompletedSimpleDialogPresenter payCompletedSimpleDialogPresenter) {
    injectPayCompletedSimpleDialogPresenter(payCompletedSimpleDialogPresenter);
  }

  @Override
  public void inject(PayCardListPresenter payCardListPresenter) {
    injectPayCardListPresenter(payCardListPresenter);
  }

  @Override
  public void inject(AddPayCardPresenter addPayCardPresenter) {
    injectAddPayCardPresenter(addPayCardPresenter);
  }

  @Override
  public void inject(AddPayCardResultDialogPresenter addPayCardResultDialogPresenter) {
    injectAddPayCardResultDialogPresenter(addPayCardResultDialogPresenter);
  }

  @Override
  public void inject(DeletePayCardDialogPresenter deletePayCardDialogPresenter) {
    injectDeletePayCardDialogPresenter(deletePayCardDialogPresenter);
  }

  @Override
  public void inject(ServicePresenter servicePresenter) {
    injectServicePresenter(servicePresenter);
  }

  @Override
  public void inject(BalancePresenter balancePresenter) {
    injectBalancePresenter(balancePresenter);
  }

  @Override
  public void inject(WebFormPresenter webFormPresenter) {
    injectWebFormPresenter(webFormPresenter);
  }

  @Override
  public void inject(AgreementsPresenter agreementsPresenter) {
    injectAgreementsPresenter(agreementsPresenter);
  }

  @Override
  public void inject(SuspensionPresenter suspensionPresenter) {
    injectSuspensionPresenter(suspensionPresenter);
  }

  @Override
  public void inject(StopServicePresenter stopServicePresenter) {
    injectStopServicePresenter(stopServicePresenter);
  }

  @Override
  public void inject(StopServiceFinishPresenter stopServiceFinishPresenter) {
    injectStopServiceFinishPresenter(stopServiceFinishPresenter);
  }

  @Override
  public void inject(RestoreServicePresenter restoreServicePresenter) {
    injectRestoreServicePresenter(restoreServicePresenter);
  }

  @Override
  public void inject(StopServiceDialogPresenter stopServiceDialogPresenter) {
    injectStopServiceDialogPresenter(stopServiceDialogPresenter);
  }

  @Override
  public void inject(RestoreServiceDialogPresenter restoreServiceDialogPresenter) {
    injectRestoreServiceDialogPresenter(restoreServiceDialogPresenter);
  }

  @Override
  public void inject(SimpleMessageProgressDialogPresenter simpleMessageProgressDialogPresenter) {
    injectSimpleMessageProgressDialogPresenter(simpleMessageProgressDialogPresenter);
  }

  @Override
  public void inject(PinCodeSetupPresenter pinCodeSetupPresenter) {
    injectPinCodeSetupPresenter(pinCodeSetupPresenter);
  }

  @Override
  public void inject(PinCodePresenter pinCodePresenter) {
    injectPinCodePresenter(pinCodePresenter);
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(AuthPresenter authPresenter) {
    injectAuthPresenter(authPresenter);
  }

  @Override
  public void inject(PayTypePresenter payTypePresenter) {
    injectPayTypePresenter(payTypePresenter);
  }

  @Override
  public void inject(ProfilePresenter profilePresenter) {
    injectProfilePresenter(profilePresenter);
  }

  @Override
  public void inject(ProfileContactsPresenter profileContactsPresenter) {
    injectProfileContactsPresenter(profileContactsPresenter);
  }

  @Override
  public void inject(DeleteContactDialogPresenter deleteContactDialogPresenter) {
    injectDeleteContactDialogPresenter(deleteContactDialogPresenter);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    injectChangePasswordPresenter(changePasswordPresenter);
  }

  @Override
  public void inject(ChangePasswordDialogPresenter changePasswordDialogPresenter) {
    injectChangePasswordDialogPresenter(changePasswordDialogPresenter);
  }

  @Override
  public void inject(ThemeSettingsPresenter themeSettingsPresenter) {
    injectThemeSettingsPresenter(themeSettingsPresenter);
  }

  @Override
  public void inject(CompareTariffsPresenter compareTariffsPresenter) {
    injectCompareTariffsPresenter(compareTariffsPresenter);
  }

  @Override
  public void inject(TvChannelsBottomFullDialogPresenter tvChannelsBottomFullDialogPresenter) {
    injectTvChannelsBottomFullDialogPresenter(tvChannelsBottomFullDialogPresenter);
  }

  @Override
  public void inject(ChangeTariffDialogPresenter changeTariffDialogPresenter) {
    injectChangeTariffDialogPresenter(changeTariffDialogPresenter);
  }

  /**
   * Sets nothing: the navigator passed in is left unchanged by this call.
   */
  @Override
  public void inject(CustomNavigator customNavigator) {
  }

  @Override
  public void inject(PinCodeActivityPresenter pinCodeActivityPresenter) {
    injectPinCodeActivityPresenter(pinCodeActivityPresenter);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(UpdateTokenWorker updateTokenWorker) {
    injectUpdateTokenWorker(updateTokenWorker);
  }

  @Override
  public void inject(CleanerWorker cleanerWorker) {
    injectCleanerWorker(cleanerWorker);
  }

  /**
   * Sets nothing: the fragment passed in is left unchanged by this call.
   */
  @Override
  public void inject(RefillFragment refillFragment) {
  }

  private App injectApp(App instance) {
    App_MembersInjector.injectThemeSettingsUseCase(instance, themeSettingsUseCase());
    return instance;
  }

  /**
   * Base-presenter fields are set first: the singleton context, then a new Lazy over the unscoped
   * log-out provider. The subclass fields follow. The agreements use case alone builds two
   * AgreementBaseDataRepository objects, and the pin-code and support-phone use cases are built
   * fresh too.
   */
  private MorePresenter injectMorePresenter(MorePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    MorePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    MorePresenter_MembersInjector.injectAgreementsUseCase(instance, agreementsUseCase());
    MorePresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    MorePresenter_MembersInjector.injectGetSupportPhoneUseCase(instance, getSupportPhoneUseCase());
    return instance;
  }

  private ActivateTariffDialogPresenter injectActivateTariffDialogPresenter(ActivateTariffDialogPresenter instance) {
    // The pattern of base fields first, then subclass fields, holds in every presenter injector
    // below.
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ActivateTariffDialogPresenter_MembersInjector.injectActivateTariffUseCase(instance, activateTariffUseCase());
    ActivateTariffDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private AvailableTariffListPresenter injectAvailableTariffListPresenter(AvailableTariffListPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    AvailableTariffListPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Receives the singleton CurrentAgreementRepository directly, and the use case below holds a
    // Lazy over the same repository, so both see the same current agreement.
    AvailableTariffListPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    AvailableTariffListPresenter_MembersInjector.injectGetAvailableTariffsUseCase(instance, getAvailableTariffsUseCase());
    return instance;
  }

  private PromisedPaymentPresenter injectPromisedPaymentPresenter(PromisedPaymentPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PromisedPaymentPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // The payment use case is built eagerly here with its own PaymentRepository, unlike
    // ChangeTariffDialogPresenter, which takes a Lazy.
    PromisedPaymentPresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
    PromisedPaymentPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private ActivatePromisedPaymentDialogPresenter injectActivatePromisedPaymentDialogPresenter(ActivatePromisedPaymentDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ActivatePromisedPaymentDialogPresenter_MembersInjector.injectPromisedPaymentUseCase(instance, promisedPaymentUseCase());
    ActivatePromisedPaymentDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  /**
   * Worked count: payTypeUseCase() makes two payInfoDao() calls and paymentUseCase() makes one, so
   * each RefillPresenter injection calls the module three times. It also receives the shared-data
   * and current-agreement singletons directly.
   */
  private RefillPresenter injectRefillPresenter(RefillPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    RefillPresenter_MembersInjector.injectAgreementContactsUseCase(instance, agreementContactsUseCase());
    RefillPresenter_MembersInjector.injectPayTypeUseCase(instance, payTypeUseCase());
    RefillPresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
    RefillPresenter_MembersInjector.injectSharedDataRepository(instance, providesSharedDataRepository$app_releaseProvider.get());
    RefillPresenter_MembersInjector.injectCurrentAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    RefillPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private PayProcessingPresenter injectPayProcessingPresenter(PayProcessingPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PayProcessingPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    PayProcessingPresenter_MembersInjector.injectPayProcessingUseCase(instance, payProcessingUseCase());
    // The add-email use case brings two new contact repositories in addition to the processing and
    // pay-type repositories above.
    PayProcessingPresenter_MembersInjector.injectAddEmailUseCase(instance, addEmailUseCase());
    return instance;
  }

  private PayCompletedDialogPresenter injectPayCompletedDialogPresenter(PayCompletedDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // This presenter and AddPayCardResultDialogPresenter each receive a separately built
    // GetPayStatusUseCase, and no repository objects are shared between them.
    PayCompletedDialogPresenter_MembersInjector.injectGetPayStatusUseCase(instance, getPayStatusUseCase());
    PayCompletedDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private PayCompletedSimpleDialogPresenter injectPayCompletedSimpleDialogPresenter(PayCompletedSimpleDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PayCompletedSimpleDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private PayCardListPresenter injectPayCardListPresenter(PayCardListPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PayCardListPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Both use cases here build their own PaymentRepository; setBasePayCardUseCase() adds a
    // CardRepository, so one injection makes three payInfoDao() calls in total.
    PayCardListPresenter_MembersInjector.injectGetPaymentInfoUseCase(instance, getPaymentInfoUseCase());
    PayCardListPresenter_MembersInjector.injectSetBasePayCardUseCase(instance, setBasePayCardUseCase());
    PayCardListPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private AddPayCardPresenter injectAddPayCardPresenter(AddPayCardPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    AddPayCardPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    AddPayCardPresenter_MembersInjector.injectAddPayCardUseCase(instance, addPayCardUseCase());
    return instance;
  }

  private AddPayCardResultDialogPresenter injectAddPayCardResultDialogPresenter(AddPayCardResultDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    AddPayCardResultDialogPresenter_MembersInjector.injectGetPayStatusUseCase(instance, getPayStatusUseCase());
    AddPayCardResultDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private DeletePayCardDialogPresenter injectDeletePayCardDialogPresenter(DeletePayCardDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    DeletePayCardDialogPresenter_MembersInjector.injectDeletePayCardUseCase(instance, deletePayCardUseCase());
    DeletePayCardDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private ServicePresenter injectServicePresenter(ServicePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ServicePresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    ServicePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // The auth-billing repository injected here is the same instance held by the main API's
    // authenticator and by UpdateTokenWorker.
    ServicePresenter_MembersInjector.injectAuthBillingRepository(instance, authBillingRepositoryProvider.get());
    // The products and connected-services use cases each hold a Lazy over the single
    // current-agreement repository, which this presenter also receives directly above.
    ServicePresenter_MembersInjector.injectGetProductsUseCase(instance, getProductsUseCase());
    ServicePresenter_MembersInjector.injectGetConnectedServicesUseCase(instance, getConnectedServicesUseCase());
    return instance;
  }

  private BalancePresenter injectBalancePresenter(BalancePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    BalancePresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    BalancePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    BalancePresenter_MembersInjector.injectAuthBillingRepository(instance, authBillingRepositoryProvider.get());
    // Balance reads go through a new GetPaymentInfoUseCase, which builds its own
    // PaymentRepository.
    BalancePresenter_MembersInjector.injectGetPaymentInfoUseCase(instance, getPaymentInfoUseCase());
    return instance;
  }

  private WebFormPresenter injectWebFormPresenter(WebFormPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    WebFormPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    return instance;
  }

  private AgreementsPresenter injectAgreementsPresenter(AgreementsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // agreementsUseCase() and pinCodeUseCase() are built fresh, while the shared-data and
    // current-agreement fields receive the singletons those use cases also hold.
    AgreementsPresenter_MembersInjector.injectAgreementsUseCase(instance, agreementsUseCase());
    AgreementsPresenter_MembersInjector.injectSharedDataRepository(instance, providesSharedDataRepository$app_releaseProvider.get());
    AgreementsPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    AgreementsPresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    AgreementsPresenter_MembersInjector.injectCurrentAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private SuspensionPresenter injectSuspensionPresenter(SuspensionPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    SuspensionPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    SuspensionPresenter_MembersInjector.injectGetSuspensionUseCase(instance, getSuspensionServiceUseCase());
    SuspensionPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private StopServicePresenter injectStopServicePresenter(StopServicePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    StopServicePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    StopServicePresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
    StopServicePresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private StopServiceFinishPresenter injectStopServiceFinishPresenter(StopServiceFinishPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    StopServiceFinishPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // The field is named for suspension, but it receives the balance-after-suspend use case.
    StopServiceFinishPresenter_MembersInjector.injectSuspensionUseCase(instance, getBalanceAfterSuspendUseCase());
    return instance;
  }

  private RestoreServicePresenter injectRestoreServicePresenter(RestoreServicePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    RestoreServicePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    RestoreServicePresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private StopServiceDialogPresenter injectStopServiceDialogPresenter(StopServiceDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Two use cases with separate repositories: a SuspensionServiceRepository for suspending, and
    // a PaymentRepository plus PayStatusRepository for the status check.
    StopServiceDialogPresenter_MembersInjector.injectSuspensionUseCase(instance, suspendServicesUseCase());
    StopServiceDialogPresenter_MembersInjector.injectGetPayStatusUseCase(instance, getPayStatusUseCase());
    return instance;
  }

  private RestoreServiceDialogPresenter injectRestoreServiceDialogPresenter(RestoreServiceDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Receives the unsuspend use case in a field named for suspension, with its own
    // SuspensionServiceRepository.
    RestoreServiceDialogPresenter_MembersInjector.injectSuspensionUseCase(instance, unsuspendServicesUseCase());
    return instance;
  }

  /**
   * The presenter declares no members of its own, so only the base-class members are set.
   */
  private SimpleMessageProgressDialogPresenter injectSimpleMessageProgressDialogPresenter(SimpleMessageProgressDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    return instance;
  }

  private PinCodeSetupPresenter injectPinCodeSetupPresenter(PinCodeSetupPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PinCodeSetupPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    PinCodeSetupPresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    return instance;
  }

  private PinCodePresenter injectPinCodePresenter(PinCodePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PinCodePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    PinCodePresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    return instance;
  }

  /**
   * The most heavily wired presenter. The AppUpdateManager comes from a fresh module call, and
   * getUpdateAgreementUseCase() creates the current-agreement repository eagerly. The AuthUseCase
   * comes through a Lazy over the unscoped factory, so it is built only on the first get() and
   * then kept by that Lazy.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    MainPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    MainPresenter_MembersInjector.injectAgreementsUseCase(instance, agreementsUseCase());
    MainPresenter_MembersInjector.injectSharedDataRepository(instance, providesSharedDataRepository$app_releaseProvider.get());
    MainPresenter_MembersInjector.injectAppUpdateManager(instance, appUpdateManager());
    MainPresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    MainPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    MainPresenter_MembersInjector.injectAuthUseCase(instance, DoubleCheck.lazy(authUseCaseProvider));
    MainPresenter_MembersInjector.injectGetUpdateAgreementUseCase(instance, getUpdateAgreementUseCase());
    return instance;
  }

  private AuthPresenter injectAuthPresenter(AuthPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    AuthPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Eager AuthUseCase: building it creates a new AgreementBaseDataRepository and, on first use
    // of the component, the memoized AuthRepository and the auth service beneath it.
    AuthPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
    return instance;
  }

  private PayTypePresenter injectPayTypePresenter(PayTypePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    // Only the base fields and this use case are set; payTypeUseCase() makes two payInfoDao()
    // calls.
    PayTypePresenter_MembersInjector.injectPayTypeUseCase(instance, payTypeUseCase());
    return instance;
  }

  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ProfilePresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Contacts and personal data come from two new use cases, each with its own repository and a
    // Lazy over the single current agreement.
    ProfilePresenter_MembersInjector.injectGetClientContactUseCase(instance, getClientContactsUseCase());
    ProfilePresenter_MembersInjector.injectGetPersonalDataUseCase(instance, getPersonalDataUseCase());
    ProfilePresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private ProfileContactsPresenter injectProfileContactsPresenter(ProfileContactsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ProfileContactsPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    ProfileContactsPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    ProfileContactsPresenter_MembersInjector.injectGetClientContactsUseCase(instance, getClientContactsUseCase());
    return instance;
  }

  private DeleteContactDialogPresenter injectDeleteContactDialogPresenter(DeleteContactDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    DeleteContactDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    DeleteContactDialogPresenter_MembersInjector.injectDeleteContactUseCase(instance, deleteContactUseCase());
    return instance;
  }

  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ChangePasswordPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Only the router and the current agreement are set here; the password-change use case is
    // injected into the dialog presenter below, not this one.
    ChangePasswordPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    return instance;
  }

  private ChangePasswordDialogPresenter injectChangePasswordDialogPresenter(ChangePasswordDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ChangePasswordDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    ChangePasswordDialogPresenter_MembersInjector.injectChangePasswordUseCase(instance, changePasswordUseCase());
    return instance;
  }

  private ThemeSettingsPresenter injectThemeSettingsPresenter(ThemeSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ThemeSettingsPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // A new ThemeSettingsUseCase, separate from App's, but over the same SharedDataRepository.
    ThemeSettingsPresenter_MembersInjector.injectThemeSettingsUseCase(instance, themeSettingsUseCase());
    return instance;
  }

  private CompareTariffsPresenter injectCompareTariffsPresenter(CompareTariffsPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    CompareTariffsPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    CompareTariffsPresenter_MembersInjector.injectAgreementRepository(instance, currentAgreementRepositoryProvider.get());
    CompareTariffsPresenter_MembersInjector.injectGetCompareTariffsUseCase(instance, getCompareTariffsUseCase());
    return instance;
  }

  private TvChannelsBottomFullDialogPresenter injectTvChannelsBottomFullDialogPresenter(TvChannelsBottomFullDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    TvChannelsBottomFullDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // Builds its own GetCompareTariffsUseCase with a new CompareTariffsRepository, separate from
    // the one CompareTariffsPresenter receives.
    TvChannelsBottomFullDialogPresenter_MembersInjector.injectGetCompareTariffsUseCase(instance, getCompareTariffsUseCase());
    return instance;
  }

  private ChangeTariffDialogPresenter injectChangeTariffDialogPresenter(ChangeTariffDialogPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    ChangeTariffDialogPresenter_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
    // changeTariffUseCase() builds a ChangeTariffRepository and a PaymentRepository at once; the
    // payment use case below is deferred.
    ChangeTariffDialogPresenter_MembersInjector.injectChangeTariffUseCase(instance, changeTariffUseCase());
    // Lazy over the unscoped paymentUseCaseProvider: nothing is built until get(). The first call
    // then builds a PaymentUseCase through paymentRepositoryProvider and the unscoped PayInfoDao
    // provider, and this Lazy keeps that instance.
    ChangeTariffDialogPresenter_MembersInjector.injectPaymentUseCase(instance, DoubleCheck.lazy(paymentUseCaseProvider));
    return instance;
  }

  private PinCodeActivityPresenter injectPinCodeActivityPresenter(PinCodeActivityPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, providesContext$app_releaseProvider.get());
    BasePresenter_MembersInjector.injectLogOutUseCase(instance, DoubleCheck.lazy(logOutUseCaseProvider));
    PinCodeActivityPresenter_MembersInjector.injectPinCodeUseCase(instance, pinCodeUseCase());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // No base-presenter fields; the activity gets only the memoized NavigatorHolder.
    MainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolder$app_releaseProvider.get());
    return instance;
  }

  private UpdateTokenWorker injectUpdateTokenWorker(UpdateTokenWorker instance) {
    // Same AuthBillingRepository instance as the presenters and the main API's authenticator, so
    // the worker and the UI act on one repository object.
    UpdateTokenWorker_MembersInjector.injectAuthBillingRepository(instance, authBillingRepositoryProvider.get());
    return instance;
  }

  private CleanerWorker injectCleanerWorker(CleanerWorker instance) {
    // A new CleanerUseCase and CleanerRepository per injection, both over the single database.
    CleanerWorker_MembersInjector.injectCleanerUseCase(instance, cleanerUseCase());
    return instance;
  }

  /**
   * Setters reject null at once via Preconditions.checkNotNull, which throws NullPointerException.
   * build() checks the required module.
   */
  public static final class Builder {
    /**
     * Required; build() fails if it was never set.
     */
    private AppModule appModule;

    /**
     * Optional; build() creates a default when it is left null.
     */
    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * The module is not used by this component; the call only checks it for null.
     */
    @Deprecated
    public Builder networkInterceptorModule(NetworkInterceptorModule networkInterceptorModule) {
      Preconditions.checkNotNull(networkInterceptorModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming AppModule if appModule() was
     * never called. A missing NavigationModule is replaced by one made with its no-argument
     * constructor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (navigationModule == null) {
        // The default is stored in the builder, so a second build() reuses this same
        // NavigationModule object.
        this.navigationModule = new NavigationModule();
      }
      // Each build() returns a new component whose memoized providers start empty, even when the
      // builder and its modules are reused.
      return new DaggerAppComponent(appModule, navigationModule);
    }
  }
}
