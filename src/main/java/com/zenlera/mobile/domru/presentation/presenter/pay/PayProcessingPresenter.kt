/*
 * Runs a card payment inside a web view and turns the page the bank ends on into an app result.
 * pay builds a billing URL from the agreement number, the sum and an optional email, and asks the
 * view to open it. The view reports each page start and finish to startLoad and finishLoad, and
 * both pass the URL to process, which watches for a finishing URL. The first finishing URL either
 * opens a completion dialog or posts a PayResult event and exits. isFinish makes sure only one
 * finish takes effect.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.eventbus.pay.PayResult
import com.zenlera.mobile.domru.models.pay.PayStatus
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionData
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayProcessingView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.pay.PayProcessingUseCase
import com.zenlera.mobile.domru.usecase.profile.AddEmailUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.network.checkIsFinishPayUrl
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

class PayProcessingPresenter(private val agreementNumber: String, private val payTransactionData: PayTransactionData) : BasePresenter<PayProcessingView>() {

    private var payUrl: String? = null
    /**
     * Becomes true once any page has finished loading. After that, reload refreshes the current
     * page instead of building the payment URL again.
     */
    private var payLoad: Boolean = false
    /**
     * Latches the first finish. process runs for both the start and the finish of the same URL, so
     * without this flag the event and navigation would fire twice.
     */
    private var isFinish: Boolean = false
    private var billingTransactionId: String? = null

    @Inject
    lateinit var addEmailUseCase: AddEmailUseCase
    @Inject
    lateinit var payProcessingUseCase: PayProcessingUseCase
    @Inject
    lateinit var router: CustomRouter

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setTitle()
        pay()
    }

    fun setTitle() {
        viewState.setTitle(payTransactionData.payTypeData.titleProcessing)
    }

    fun pay() {
        viewState.setLoad(true)

        // With agreement "123" and sum 500f, the URL ends in "contract=123&amount=500.0", because
        // the Float is formatted with Kotlin's toString.
        payUrl = "https://billing.example/my/api/payment?contract=$agreementNumber&amount=${payTransactionData.sum}"
        val email = payTransactionData.email.toString()
        // Calling toString on a null email gives the text "null", so that text is skipped along
        // with an empty string.
        if (!TextUtils.isEmpty(email) && email != "null") {
            payUrl += "&mailphone=${Uri.encode(email)}"
        }

        viewState.startUrl(payUrl, null, true)
    }

    private fun sendPayEvent(result: Boolean) {
        EventBus.getDefault().post(PayResult(result))
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Built fresh on each read. When the payment status must be checked, the bundle carries the
     * agreement and transaction data for the dialog. Otherwise it carries only a PayFinish flag
     * for the exit result.
     */
    private val resultBundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("billingTransactionId", billingTransactionId)
            if (payTransactionData.checkPaymentStatus) {
                bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
                bundle.putParcelable("payTransactionData", payTransactionData)
            } else {
                bundle.putBoolean("PayFinish", true)
            }
            return bundle
        }

    fun finishPay() {
        if (!isFinish) {
            isFinish = true
            viewState.showConnectionError(false)
            val bundle = resultBundle
            // A status check goes to a dialog. Without one, success is reported straight away and
            // the screen closes with the bundle.
            if (payTransactionData.checkPaymentStatus) {
                router.showDialog(DialogType.PAY_COMPLETED_DIALOG, bundle)
            } else {
                sendPayEvent(true)
                router.exit(bundle)
            }
        }
    }

    fun finishPayWithStatus(status: String?) {
        if (!isFinish) {
            isFinish = true
            viewState.showConnectionError(false)
            val bundle = Bundle()
            bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            bundle.putSerializable("payStatus", PayStatus.getByName(status))
            bundle.putFloat(BundleFields.PAY_SUM.name, payTransactionData.sum)
            // The event reports success only when getByName maps the status to PayStatus.SUCCESS.
            // Any other status, including null, reports failure.
            sendPayEvent(PayStatus.getByName(status) == PayStatus.SUCCESS)
            router.showDialog(DialogType.PAY_COMPLETED_SIMPLE_DIALOG, bundle)
        }
    }

    fun setResult(result: Bundle?) {
        router.exit(result)
    }

    fun reload() {
        viewState.showConnectionError(false)
        // Before any page has loaded there is nothing to refresh, so the URL is rebuilt and opened
        // from scratch.
        if (payLoad) {
            viewState.setLoad(true)
            viewState.reload()
        } else {
            pay()
        }
    }

    fun loadError(error: WebViewLoadUrlException) {
        Timber.e(ScreenException(this, error))
        // Errors that are not fatal are only logged and leave the page as it is.
        if (error.isFatal) {
            viewState.showConnectionError(true)
        }

    }

    fun startLoad(url: String) {
        process(url)
    }

    fun finishLoad(url: String) {
        // After a finish the loader stays on, because process set it while navigation is under
        // way.
        if (!isFinish) viewState.setLoad(false)
        payLoad = true
        process(url)
    }

    private fun process(url: String?) {
        if (checkIsFinishPayUrl(url)) {
            viewState.setLoad(true)
            // This only matches when status is the first query parameter. Other finishing URLs
            // take the plain finishPay path.
            if (url != null && url.contains("?status=")) {
                finishPayWithStatus(Uri.parse(url).getQueryParameter("status"))
            } else {
                finishPay()
            }
        }
    }

}
