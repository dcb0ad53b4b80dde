/*
 * Loads the current agreement's payment data and turns it into balance, promised-payment,
 * recommended-sum and card-list content for a BalanceView. Loading goes through
 * GetPaymentInfoUseCase, from cache on first attach and fresh on a manual refresh, and both
 * success and error paths clear the progress indicators. Once data has arrived, setData sets the
 * flags that the navigation actions check. Until then, taps on card, pay or promised payment do
 * nothing.
 */
package com.zenlera.mobile.domru.presentation.presenter.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.PaymentInfo
import com.zenlera.mobile.domru.models.agreement.PromisedPaymentInfo
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.main.BalanceView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.pay.GetPaymentInfoUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.formatter.formatDateTextNoYear
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import javax.inject.Inject
import timber.log.Timber

class BalancePresenter : BasePresenter<BalanceView>() {

    companion object {
        /**
         * Dialog id that infoDialogResult reacts to; a positive answer for it opens the payments
         * screen.
         */
        const val DIALOG_PROMISED = 4
    }

    @Inject
    lateinit var router: CustomRouter
    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository
    @Inject
    lateinit var getPaymentInfoUseCase: GetPaymentInfoUseCase
    @Inject
    lateinit var authBillingRepository: AuthBillingRepository
    /**
     * Taken once from the repository in init; as a val it keeps that value for the presenter's
     * whole lifetime.
     */
    val agreementNumber: String
    /**
     * Both flags turn true only in setData and are never reset here, so they stay false until the
     * first successful load.
     */
    private var isLoaded = false
    private var isReloaded = false
    private var promisedActiveTo: Long? = null
    private var promisedPayActive = false

    init {
        // Injection has to run before the next line, because the lateinit repository is read
        // immediately.
        App.component?.inject(this)
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAgreement(context.getString(R.string.agreement_num, agreementNumber))
        // The first load may use cached data; updateAll passes false to force a fresh request.
        loadData(true)
    }

    private fun loadData(fromCache: Boolean) {
        loadPaymentData(fromCache)
    }

    private fun loadPaymentData(fromCache: Boolean) {
        // The subscription is registered through addDisposable. While data is loading, the first
        // callback shows progress; the second receives the PaymentInfo.
        addDisposable(getPaymentInfoUseCase.execute(BaseLoadDataUseCase.Params(fromCache = fromCache))
                .subscribe({ data ->
                    data.handle(
                            { viewState.load(true) },
                            { paymentInfo ->
                                viewState.setUpdate(false)
                                viewState.load(false)
                                setData(paymentInfo)
                            }
                    )
                }, { error ->
                    viewState.setUpdate(false)
                    // The refresh and progress indicators are cleared on failure too, so neither
                    // stays visible after an error.
                    viewState.load(false)
                    showError(error)
                }))
    }

    private fun setRecSumInfo(payText: String, allow: Boolean) {
        // An allowed payment gets an empty alert, which replaces any access-denied text shown
        // before.
        val recSumAlert = if (!allow) context.getString(R.string.access_denied) else ""
        viewState.setAlertTopText(recSumAlert)
        viewState.setRecSumText(payText.asHtml())
    }

    private fun setPromisedInfo(promisedPaymentInfo: PromisedPaymentInfo) {
        if (promisedPaymentInfo.isActive()) {
            val text: CharSequence?
            promisedPayActive = true
            // A missing activeTo leaves both the stored end time and the hint text null.
            promisedActiveTo = promisedPaymentInfo.activeTo?.millis
            text = promisedPaymentInfo.activeTo?.let {
                context.getString(R.string.promised_pay_end_date_hint, it.formatDateTextNoYear()).asHtml()
            }
            viewState.setPromisedPayment(context.getString(R.string.promised_payment_active), text,
                    R.drawable.ic_promised_payment_active)
        } else {
            promisedPayActive = false
            viewState.setPromisedPayment(context.getString(R.string.promised_payment),
                    context.getString(R.string.promised_payment_desс), R.drawable.ic_promised_payment)
        }
    }

    private fun setBalanceInfo(balance: Float) {
        val balanceWithCurrency = context.getString(R.string.balance_value, balance)
        val spannable = SpannableString(balanceWithCurrency)
        // The part from the decimal comma (or the last two characters) is drawn in a different size
        val copIndex = if (spannable.indexOf(',') > -1) spannable.indexOf(',') else spannable.length - 2
        spannable.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.label_from_input)),
                copIndex,
                spannable.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        viewState.setBalance(spannable)
    }

    fun setData(data: PaymentInfo) {
        isLoaded = true
        isReloaded = true

        setBalanceInfo(data.balance)
        setPromisedInfo(data.promisedPaymentInfo)
        setRecSumInfo(data.payText, data.isAllow)
        viewState.load(false)
        viewState.setCard(context.getString(R.string.card_list_title),
                context.getString(R.string.card_list_description),
                R.drawable.ic_card_list)

    }

    fun showError(error: Throwable) {
        Timber.e(ScreenException(this, error))
        // The four callbacks show a connection error, a server-supplied message, a generic
        // unknown-error text, or log the user out.
        ServerErrorHandler.handle(error,
                { viewState.showConnectionError(true) },
                { message -> viewState.showMessage(message) },
                { viewState.showMessage(context.getString(R.string.unknown_error)) },
                { logOut() })
    }

    fun selectAgreement() {
        router.navigateTo(FragmentType.AGREEMENT_LIST)
    }

    fun copyAgreementNumber(): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty number copies nothing and returns false; otherwise the number is both the clip
        // label and its text.
        if (agreementNumber.isNotEmpty()) {
            clipboard.setPrimaryClip(ClipData.newPlainText(agreementNumber, agreementNumber))
            viewState.showMessage(context.getString(R.string.agreement_copy))
            return true
        }
        return false
    }

    fun clickCard() {
        if (isLoaded) {
            router.navigateTo(FragmentType.PAY_CARD_LIST, Bundle())
        }
    }

    fun promisedPayment() {
        // Both flags are checked, but they are only set together in setData.
        if (isLoaded && isReloaded) {
            router.navigateTo(FragmentType.PROMISED_PAYMENT)
        }
    }

    fun pay() {
        if (isLoaded) {
            val args = Bundle().apply {
                // The key is the enum constant's name, so the receiving screen must read the same
                // key.
                putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            }
            router.navigateTo(FragmentType.PAYMENTS, args)
        }
    }

    fun updateAll() {
        // The update indicator set here is turned off in both the success and error paths of
        // loadPaymentData.
        viewState.setUpdate(true)
        loadData(false)
    }

    fun infoDialogResult(dialogId: Int, result: Boolean) {
        when (dialogId) {
            DIALOG_PROMISED -> {
                // A negative answer, or any other dialog id, leaves the screen as it is.
                if (result) {
                    pay()
                }
            }
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
