/*
 * Drives the promised-payment screen. On first attach it reads the current agreement number and
 * loads payment info, from the cache if present and otherwise from the network. It maps the
 * promised-payment state to a title, description, button text and flag, and pushes them to the
 * view. The last shown info is kept so that the action button can open either an activation dialog
 * or the payments screen. onFirstViewAttach must run before loadData, because loadData reads
 * agreementNumber.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.PaymentInfo
import com.zenlera.mobile.domru.models.agreement.PromisedPaymentInfo
import com.zenlera.mobile.domru.models.agreement.PromisedPaymentState
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.promised.PromisedPaymentView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.PaymentUseCase
import com.zenlera.mobile.domru.utils.formatter.formatDateText
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

class PromisedPaymentPresenter : BasePresenter<PromisedPaymentView>() {

    @Inject
    lateinit var paymentUseCase: PaymentUseCase
    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository
    @Inject
    lateinit var router: CustomRouter

    /**
     * Assigned only in onFirstViewAttach, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agreementNumber: String

    /**
     * Stays null until showData runs, and while it is null onActionClick does nothing.
     */
    private var promisedPaymentInfo: PromisedPaymentInfo? = null

    init {
        // Injection runs at construction, so the injected fields are set before onFirstViewAttach.
        // If the component is null, injection is skipped and those lateinit fields stay unset.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
        loadData(true)
    }

    /**
     * With fromCache true, a cache hit is shown with no network call, and a miss shows the
     * full-screen loader while fetching. With fromCache false, the refresh indicator is shown and
     * a fetch always happens.
     */
    fun loadData(fromCache: Boolean) {
        if (fromCache) {
            val cachedData = paymentUseCase.getPaymentInfoCache(agreementNumber)
            if (cachedData != null) {
                showData(cachedData)
                return
            } else {
                viewState.showLoading(true)
            }
        } else {
            viewState.setRefresh(true)
        }
        // The callback gets either data or a non-null error t, and the subscription is handed to
        // addDisposable.
        addDisposable(paymentUseCase.getPaymentInfo(agreementNumber)
                .subscribe { data, t ->
                    if (!fromCache) {
                        viewState.setRefresh(false)
                    }
                    if (t == null) {
                        if (fromCache) {
                            viewState.showLoading(false)
                        }
                        showData(data)
                    } else {
                        if (fromCache) {
                            viewState.showLoading(false)
                        }
                        Timber.e(ScreenException(this, t))
                        // Four callbacks are passed, in order: connection error, server message,
                        // unknown-error text and logout. ServerErrorHandler decides which one runs
                        // for t.
                        ServerErrorHandler.handle(t,
                                { viewState.showConnectionError(true) },
                                { message -> viewState.showMessage(message) },
                                { viewState.showMessage(context.getString(R.string.unknown_error)) },
                                { logOut() })
                    }
                })
    }

    private fun showData(paymentInfo: PaymentInfo) {
        val promisedPaymentInfo = paymentInfo.promisedPaymentInfo
        // Any other state falls to the empty else branch, which leaves the view unchanged but
        // still stores the info below.
        when (promisedPaymentInfo.state) {
            PromisedPaymentState.ACTIVE -> {
                viewState.setData(
                        context.getString(R.string.promised_payment_active),
                        context.getString(R.string.promised_payment_active_description,
                                promisedPaymentInfo.activeTo.formatDateText()).asHtml(),
                        context.getString(R.string.replenish_balance),
                        false)
            }
            // The promised end date is counted from the current time. For example, with maxDays 5
            // it shows today plus 5 days. This is the only branch that passes true as the last
            // setData argument.
            PromisedPaymentState.INACTIVE -> {
                viewState.setData(
                        context.getString(R.string.promised_payment_days, promisedPaymentInfo.maxDays),
                        context.getString(R.string.promised_payment_inactive_description,
                                promisedPaymentInfo.cost.getAsString(),
                                DateTime.now().plusDays(promisedPaymentInfo.maxDays).formatDateText()).asHtml(),
                        context.getString(R.string.pay_later),
                        true)
            }
            PromisedPaymentState.UNAVAILABLE -> {
                viewState.setData(
                        context.getString(R.string.promised_payment_unavailable),
                        context.getString(R.string.promised_payment_unavailable_description,
                                paymentInfo.payDay.formatDateText()).asHtml(),
                        context.getString(R.string.stop_service_low_balance_btn, paymentInfo.paySum.getAsString()),
                        false)
                // The action is shown only for a positive paySum, so a paySum of 0 hides the pay
                // button.
                viewState.showAction(paymentInfo.paySum > 0)
            }
            else -> {
            }
        }
        // This is stored even when no branch above matched, so onActionClick can act on that state
        // too.
        this.promisedPaymentInfo = promisedPaymentInfo
    }

    fun showDescriptionDialog() {
        viewState.showDescriptionDialog(context.getString(R.string.promised_payment_description).asHtml())
    }

    fun onActionClick() {
        if (promisedPaymentInfo != null) {
            val bundle = Bundle()
            bundle.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            // An INACTIVE state opens the activation dialog with the day count. Every other state
            // goes to the payments screen with only the agreement number.
            if (promisedPaymentInfo!!.state == PromisedPaymentState.INACTIVE) {
                bundle.putInt(BundleFields.COUNT_DAYS.name, promisedPaymentInfo!!.maxDays)
                router.showDialog(DialogType.ACTIVATE_PROMISED_PAYMENT_DIALOG, bundle)
            } else {
                router.navigateTo(FragmentType.PAYMENTS, bundle)
            }
        }
    }

    fun payFinish() {
        // This passes an empty Bundle to exit, whereas onBackPressed passes no argument.
        router.exit(Bundle())
    }

    fun onBackPressed() {
        router.exit()
    }
}
