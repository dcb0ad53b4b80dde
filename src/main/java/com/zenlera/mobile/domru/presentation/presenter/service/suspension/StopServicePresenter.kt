/*
 * Drives a screen where the user picks services to suspend on the current agreement and sees a
 * warning when the balance is negative. On first attach it reads the agreement number, subscribes
 * to EventBus and checks the balance, using cached payment info when it can. The view hands in a
 * StopServices object through setData. Each click handler rebuilds one of its lists with the
 * clicked item's selection flipped, then showData pushes filtered lists back to the view. A
 * successful PayResult event reloads the balance from the network, and navigateNext passes the
 * whole StopServices object on to the finish screen.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.pay.PayResult
import com.zenlera.mobile.domru.models.service.suspension.AdditionalStopService
import com.zenlera.mobile.domru.models.service.suspension.BaseStopService
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.models.service.suspension.SuspendStatus
import com.zenlera.mobile.domru.models.service.suspension.TvStopService
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.StopServiceView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.PaymentUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class StopServicePresenter : BasePresenter<StopServiceView>() {

    @Inject
    lateinit var paymentUseCase: PaymentUseCase

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository

    /**
     * Holds the full, unfiltered lists, including inactive items. It stays empty until setData
     * replaces it, and each click handler reassigns one of its lists.
     */
    private var stopServices: StopServices = StopServices()

    /**
     * Assigned in onFirstViewAttach. checkBalance, navigateNext and navigatePayment read it, so
     * calling any of them before the first attach throws UninitializedPropertyAccessException.
     */
    private lateinit var agreementNumber: String

    init {
        // Injection runs in init so the @Inject fields are set before onFirstViewAttach reads
        // them. If App.component is null, nothing is injected and the first access to a lateinit
        // field throws.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        // EventBus throws if the same subscriber registers twice, so this guard keeps a repeated
        // first attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkBalance(true)
    }

    /**
     * With fromCache true, the cached payment info is used if there is any. With false, or when
     * the cache returns null, a network request is made behind a loading indicator.
     */
    fun checkBalance(fromCache: Boolean) {
        val paymentInfoCache = if (fromCache) {
            paymentUseCase.getPaymentInfoCache(agreementNumber)
        } else {
            null
        }
        if (paymentInfoCache == null) {
            viewState.showLoading(true)
            addDisposable(paymentUseCase.getPaymentInfo(agreementNumber).subscribe { paymentInfo, throwable ->
                viewState.showLoading(false)
                if (throwable == null) {
                    // Only a strictly negative balance counts as low. For example, a balance of
                    // -150 shows the placeholder with paySum, while a balance of 0 hides it.
                    if (paymentInfo.balance < 0) {
                        viewState.showLowBalancePlaceholder(paymentInfo.paySum)
                    } else {
                        viewState.hideLowBalancePlaceholder()
                    }
                } else {
                    Timber.e(ScreenException(this, throwable))
                    // Depending on how ServerErrorHandler classifies the throwable, the callbacks
                    // show a connection error, show a server message, show the generic
                    // unknown-error text, or log the user out.
                    ServerErrorHandler.handle(throwable, {
                        viewState.showConnectionError(true)
                    }, { message ->
                        viewState.showMessage(message)
                    }, {
                        viewState.showMessage(context.getString(R.string.unknown_error))
                    }, {
                        logOut()
                    })
                }
            })
        } else {
            if (paymentInfoCache.balance < 0) {
                viewState.showLowBalancePlaceholder(paymentInfoCache.paySum)
            } else {
                viewState.hideLowBalancePlaceholder()
            }
        }
    }

    /**
     * Runs on the main thread because it updates the view. Only a successful payment triggers a
     * refresh, and that refresh skips the cache so the new balance appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayResult) {
        if (event.result) {
            checkBalance(false)
        }
    }

    fun setData(data: StopServices) {
        stopServices = data
        showData()
    }

    private fun showData() {
        // Base and additional services are shown only when ACTIVE, while TV packets are also shown
        // when in DEBT. This filtering is for display only, and stopServices keeps every item.
        val baseServices = stopServices.baseServices.filter { it.status == SuspendStatus.ACTIVE }
        val additionalServices = stopServices.additionalServices.filter { it.status == SuspendStatus.ACTIVE }
        val tvServices = stopServices.tvPackets.filter {
            it.status == SuspendStatus.ACTIVE
                    || it.status == SuspendStatus.DEBT
        }
        viewState.showStopServices(baseServices, additionalServices, tvServices)
    }

    fun onBaseServiceClick(stopService: StopService?) {
        // A null argument or an item of another type is ignored. The matching item is found by id,
        // not by reference.
        val item = stopService as? BaseStopService ?: return
        stopServices.baseServices = stopServices.baseServices.map {
            return@map if (it.id == item.id) {
                it.setState(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        // Example: if the only selected base service is clicked again, nothing is selected, so
        // every additional service and TV packet is deselected and the button is disabled.
        val selected = stopServices.baseServices.firstOrNull { it.isSelected }
        if (selected == null) {
            // Without a base service nothing else can stay selected
            stopServices.additionalServices = stopServices.additionalServices.map {
                return@map it.setState(isSelected = false)
            }
            stopServices.tvPackets = stopServices.tvPackets.map {
                return@map it.setState(isSelected = false)
            }
            viewState.setButtonEnabled(false)
        } else {
            viewState.setButtonEnabled(true)
        }
        showData()
    }

    fun onAdditionalServiceClick(stopService: StopService?) {
        val item = stopService as? AdditionalStopService ?: return
        // Selecting an additional service or TV packet does not check the base selection or change
        // the button state.
        stopServices.additionalServices = stopServices.additionalServices.map {
            return@map if (it.id == item.id) {
                it.setState(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        showData()
    }

    fun onTvPacketClick(stopService: StopService?) {
        val item = stopService as? TvStopService ?: return
        stopServices.tvPackets = stopServices.tvPackets.map {
            return@map if (it.id == item.id) {
                it.setState(isSelected = !it.isSelected)
            } else {
                it
            }
        }
        showData()
    }

    fun startInfo() {
        viewState.startInfo()
    }

    fun navigateNext() {
        val bundle = Bundle()
        bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        // The finish screen receives every item and its selection flag, not just the filtered
        // lists that are on display.
        bundle.putParcelable(BundleFields.STOP_SERVICES.name, stopServices)
        router.navigateTo(FragmentType.STOP_SERVICE_FINISH, bundle)
    }

    fun navigatePayment() {
        val bundle = Bundle()
        bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        router.navigateTo(FragmentType.PAYMENTS, bundle)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Unregistering first stops PayResult events from reaching the presenter once it is destroyed.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
