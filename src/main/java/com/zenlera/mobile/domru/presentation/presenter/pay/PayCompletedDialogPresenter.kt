/*
 * Shows the outcome of a payment in a dialog, either by polling the payment status for a billing
 * transaction or, when there is no transaction id, by reporting completion at once. checkStatus
 * sends one status request and branches on the result. SUCCESS and other statuses end the flow,
 * while PROCESSING starts timer, whose completion calls checkStatus again until the attempt limit
 * ends it with timeout. Each terminal path fills the view and calls finish, which posts the result
 * on EventBus and closes the screen with a result bundle.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.pay.PayResult
import com.zenlera.mobile.domru.models.pay.PaymentStatus
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionData
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.pay.PayCompletedDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class PayCompletedDialogPresenter(
        private val agreementNumber: String,
        private val billingTransactionId: String?,
        private val payTransactionData: PayTransactionData
) : BasePresenter<PayCompletedDialogView>() {

    companion object {
        /**
         * Number of one-second ticks timer waits before the next poll, so one poll follows about
         * ten seconds after the previous PROCESSING reply.
         */
        const val TIMER = 10L
        /**
         * With a limit of 4, replies 1 to 3 that say PROCESSING schedule another poll, and the 4th
         * one ends in timeout, so at most four status requests are made.
         */
        const val MAX_CHECK_STATUS_ATTEMPT = 4
    }

    @Inject
    lateinit var getPayStatusUseCase: GetPayStatusUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * Counts PROCESSING replies for the life of this presenter and is never reset, so the limit
     * applies across all polls.
     */
    private var checkStatusAttempt = 0

    init {
        // If the component is null, nothing is injected, and the first use of getPayStatusUseCase
        // or router throws UninitializedPropertyAccessException.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkStatus()
        // checkStatus runs before the loader state is set. On the no-id path its result reaches
        // the main thread afterwards, so the loader is replaced by the final state.
        viewState.setState(ProgressDialogState.LOADER)
    }

    private fun checkStatus() {
        // A non-null billingTransactionId selects polling, and a null one selects the
        // immediate-completion branch below.
        billingTransactionId?.let {
            viewState.setDescription(context.getString(R.string.pay_processing_desc))
            addDisposable(
                    getPayStatusUseCase.execute(GetPayStatusUseCase.Params(agreementNumber, it))
                            .subscribe(
                                    {
                                        when (it.status) {
                                            PaymentStatus.SUCCESS -> success(it.statusDescription)
                                            PaymentStatus.PROCESSING -> {
                                                // Still processing: poll again after a delay until the attempt limit is reached
                                                checkStatusAttempt++
                                                when (checkStatusAttempt < MAX_CHECK_STATUS_ATTEMPT) {
                                                    true -> timer()
                                                    false -> timeout()
                                                }
                                            }
                                            else -> error(it.statusName, it.statusDescription)
                                        }
                                    },
                                    {
                                        // The failure is logged first. Each ServerErrorHandler
                                        // branch then shows it in the dialog with a
                                        // user-facing message, except the last branch, which logs
                                        // out.
                                        Timber.e(ScreenException(this, it))
                                        ServerErrorHandler.handle(
                                                it,
                                                { error(context.getString(R.string.payment_title), context.getString(R.string.connection_lost_desc)) },
                                                { message -> error(context.getString(R.string.payment_title), message) },
                                                { error(context.getString(R.string.payment_title), context.getString(R.string.unknown_error)) },
                                                { logOut() }
                                        )
                                    })
            )
        } ?: run {
            // The constant Single only moves the completion work through the io-to-main
            // schedulers, so the view updates happen in a later main-thread callback and not
            // inside onFirstViewAttach.
            addDisposable(
                    Single.just(1)
                            .schedulersIoToMain()
                            .subscribe { _, _ ->
                                viewState.success()
                                viewState.apply {
                                    setTitle(context.getString(R.string.payment_title))
                                    setDescription(context.getString(R.string.payment_completed_description))
                                    setPaySum("+" + context.getString(R.string.summ_value, payTransactionData.sum.toString()))
                                }
                                finish(true)
                            }
            )
        }
    }

    /**
     * Shows the sum without the leading "+" used on the success and timeout paths, then reports
     * failure through finish(false).
     */
    fun error(title: String, text: String) {
        viewState.error()
        viewState.setTitle(title)
        viewState.setDescription(text)
        viewState.setPaySum(context.getString(R.string.summ_value, payTransactionData.sum.toString()))
        finish(false)
    }

    fun success(text: String) {
        viewState.success()
        viewState.setTitle(context.getString(R.string.pay_success_title, agreementNumber))
        viewState.setDescription(text)
        val paySumString = SpannableString("+" + context.getString(R.string.summ_value, payTransactionData.sum.toString()))
        // The span enlarges only the last two characters of the sum text, e.g. for a 9-character
        // string it covers indices 7 up to 9.
        paySumString.setSpan(
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.label_m)),
            paySumString.length - 2, paySumString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        viewState.setPaySum(paySumString)
        finish(true)
    }

    /**
     * Reaching the attempt limit is shown as success with a timeout description, and finish(true)
     * reports it as a successful payment.
     */
    private fun timeout() {
        viewState.success()
        viewState.setTitle(context.getString(R.string.payment_title))
        viewState.setDescription(context.getString(R.string.payment_timeout_description))
        viewState.setPaySum("+" + context.getString(R.string.summ_value, payTransactionData.sum.toString()))
        finish(true)
    }

    private fun finish(success: Boolean) {
        // The result is posted before the router exits, so subscribers receive PayResult even
        // though the dialog is closing.
        EventBus.getDefault().post(PayResult(success))

        val bundle = Bundle().apply {
            // The exiting screen passes this flag and the agreement number back through the router
            // bundle.
            putBoolean("PayFinish", success)
            putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        }
        router.exit(bundle)
    }

    private fun timer() {
        addDisposable(
            Observable.intervalRange(0L, TIMER, 1, 1, TimeUnit.SECONDS)
                    .schedulersIoToMain()
                    .doOnComplete { checkStatus() }
                    .subscribe {}
        )
    }
}
