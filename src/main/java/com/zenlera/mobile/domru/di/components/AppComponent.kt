/*
 * Defines the application-wide Dagger component that combines AppModule, NavigationModule and
 * NetworkInterceptorModule into one singleton-scoped graph. It creates none of the listed objects.
 * Instead, each inject overload performs members injection, filling the @Inject fields and methods
 * of an instance built elsewhere: the App, the navigator, the presenters, MainActivity,
 * RefillFragment and the two workers. An object's injected fields stay unset until its inject call
 * runs, so that call must come before the object reads them.
 */
package com.zenlera.mobile.domru.di.components

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.di.module.AppModule
import com.zenlera.mobile.domru.di.module.NavigationModule
import com.zenlera.mobile.domru.di.module.NetworkInterceptorModule
import com.zenlera.mobile.domru.navigation.CustomNavigator
import com.zenlera.mobile.domru.presentation.presenter.WebFormPresenter
import com.zenlera.mobile.domru.presentation.presenter.auth.AuthPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.RestoreServiceDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.SimpleMessageProgressDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.ChangePasswordDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.DeleteContactDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.TvChannelsBottomFullDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.main.AgreementsPresenter
import com.zenlera.mobile.domru.presentation.presenter.main.BalancePresenter
import com.zenlera.mobile.domru.presentation.presenter.main.MainPresenter
import com.zenlera.mobile.domru.presentation.presenter.more.MorePresenter
import com.zenlera.mobile.domru.presentation.presenter.more.ThemeSettingsPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardResultDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.DeletePayCardDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCardListPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedSimpleDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.PayProcessingPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.PayTypePresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.RefillPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.ActivatePromisedPaymentDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.PromisedPaymentPresenter
import com.zenlera.mobile.domru.presentation.presenter.profile.ChangePasswordPresenter
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfileContactsPresenter
import com.zenlera.mobile.domru.presentation.presenter.profile.ProfilePresenter
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeActivityPresenter
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodePresenter
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeSetupPresenter
import com.zenlera.mobile.domru.presentation.presenter.service.ActivateTariffDialogPresenter
import com.zenlera.mobile.domru.presentation.presenter.service.ServicePresenter
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.RestoreServicePresenter
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServicePresenter
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.SuspensionPresenter
import com.zenlera.mobile.domru.presentation.presenter.tariff.AvailableTariffListPresenter
import com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter
import com.zenlera.mobile.domru.ui.activity.MainActivity
import com.zenlera.mobile.domru.ui.fragment.pay.RefillFragment
import com.zenlera.mobile.domru.work.CleanerWorker
import com.zenlera.mobile.domru.work.UpdateTokenWorker

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            AppModule::class,
            NavigationModule::class,
            NetworkInterceptorModule::class
        ]
)
interface AppComponent {

    // app
    fun inject(application: App)

    // nav
    fun inject(customNavigator: CustomNavigator)

    // presenters
    fun inject(presenter: WebFormPresenter)
    /**
     * Overloads are chosen by the argument's static type at compile time. A presenter held in a
     * variable of a supertype would not reach its own overload.
     */
    fun inject(presenter: AuthPresenter)
    fun inject(presenter: RestoreServiceDialogPresenter)
    fun inject(presenter: StopServiceDialogPresenter)
    fun inject(presenter: SimpleMessageProgressDialogPresenter)
    fun inject(presenter: ChangePasswordDialogPresenter)
    fun inject(presenter: DeleteContactDialogPresenter)
    fun inject(presenter: ChangeTariffDialogPresenter)
    fun inject(presenter: TvChannelsBottomFullDialogPresenter)
    fun inject(presenter: AgreementsPresenter)
    fun inject(presenter: BalancePresenter)
    fun inject(presenter: MainPresenter)
    fun inject(presenter: MorePresenter)
    fun inject(presenter: ThemeSettingsPresenter)
    fun inject(presenter: AddPayCardPresenter)
    fun inject(presenter: AddPayCardResultDialogPresenter)
    fun inject(presenter: DeletePayCardDialogPresenter)
    fun inject(presenter: PayCardListPresenter)
    fun inject(presenter: PayCompletedDialogPresenter)
    fun inject(presenter: PayCompletedSimpleDialogPresenter)
    fun inject(presenter: PayProcessingPresenter)
    fun inject(presenter: PayTypePresenter)
    /**
     * RefillPresenter and RefillFragment each have their own overload. Injecting one does not fill
     * the other, so each needs its own call.
     */
    fun inject(presenter: RefillPresenter)
    fun inject(presenter: ActivatePromisedPaymentDialogPresenter)
    fun inject(presenter: PromisedPaymentPresenter)
    fun inject(presenter: ChangePasswordPresenter)
    fun inject(presenter: ProfileContactsPresenter)
    fun inject(presenter: ProfilePresenter)
    fun inject(presenter: PinCodeActivityPresenter)
    fun inject(presenter: PinCodePresenter)
    fun inject(presenter: PinCodeSetupPresenter)
    fun inject(presenter: ActivateTariffDialogPresenter)
    fun inject(presenter: ServicePresenter)
    fun inject(presenter: RestoreServicePresenter)
    fun inject(presenter: StopServiceFinishPresenter)
    fun inject(presenter: StopServicePresenter)
    fun inject(presenter: SuspensionPresenter)
    fun inject(presenter: AvailableTariffListPresenter)
    /**
     * Members injection covers the parameter type and its supertypes but not its subclasses, so
     * every presenter needs its own entry here. A presenter without an overload cannot be injected
     * through this component.
     */
    fun inject(presenter: CompareTariffsPresenter)

    // activities
    fun inject(activity: MainActivity)

    // fragments
    fun inject(fragment: RefillFragment)

    // workers
    fun inject(worker: CleanerWorker)
    /**
     * Each worker has a separate overload for the same reason, and a worker's injected fields stay
     * unset until this call runs for it.
     */
    fun inject(worker: UpdateTokenWorker)

}
