/*
 * Runs the last step of suspending services. It proposes a suspension period, shows the selected
 * services and their total price, and asks the server what balance the suspension would leave.
 * Every change to the period goes through checkPeriodBetween, which keeps the period between 7 and
 * 124 days and requests the balance again. A successful result is cached in balanceAfterSuspend.
 * onSuspendClick stores the chosen dates, then uses the cached balance or fetches it, and shows
 * either a plain or a low-balance confirmation dialog. Dialog answers, a payment result and a
 * StopServiceResult event from EventBus lead to the suspension dialog, the payments screen or
 * leaving the screen.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.service.StopServiceResult
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.StopServiceFinishView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.suspension.GetBalanceAfterSuspendUseCase
import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

class StopServiceFinishPresenter constructor(
        private val agreementNumber: String,
        private val stopServices: StopServices
) : BasePresenter<StopServiceFinishView>() {

    /**
     * Set only in onSuspendClick and read by activateSuspension, so both stay null until the user
     * has pressed suspend.
     */
    private var suspendStartDate: String? = null
    private var suspendEndDate: String? = null
    /**
     * Balance of the current period from a successful check; null until one succeeds for it.
     */
    private var balanceAfterSuspend: Float? = null

    /**
     * Filled by App.component in init. If the component is null, injection is skipped and the
     * first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var suspensionUseCase: GetBalanceAfterSuspendUseCase
    @Inject
    lateinit var router: CustomRouter

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewState.showPeriodInfo()

        // The default period starts tomorrow and lasts 7 days, the shortest length that
        // checkPeriodBetween accepts.
        val startDate = DateTime.now().plusDays(1)
        val endDate = startDate.plusDays(7)
        var formattedDate = startDate.formatDateDDMMYYYY()!!
        viewState.setStartDate(formattedDate)
        formattedDate = endDate.formatDateDDMMYYYY()!!
        viewState.setEndDate(formattedDate)

        viewState.setServices(stopServices.getSelectedServices())
        val priceStr = context.getString(R.string.pay_sum_string_of_month, stopServices.getTotalPrice().getAsString())
        val spannablePriceStr = SpannableString(priceStr)
        // bold part ends at the decimal comma, or 5 chars before the end if there is none
        val rublesEndIndex = if (priceStr.indexOf(',') > -1) priceStr.indexOf(',') else spannablePriceStr.length - 5
        spannablePriceStr.setSpan(StyleSpan(Typeface.BOLD), 0, rublesEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannablePriceStr.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.label_small_m)), rublesEndIndex, spannablePriceStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        viewState.setTotalPrice(spannablePriceStr)

        // The first balance check uses the default period, so the alert and cache match the dates
        // shown on screen.
        checkBalanceAfterSuspend(startDate.formatDateDDMMYYYY()!!, endDate.formatDateDDMMYYYY()!!)
    }

    /**
     * Starts a balance request for the given period. A negative balance shows an alert with the
     * end date and the absolute amount (-150.5 is shown as 150.5), and the value is cached. On
     * error nothing is cached, so onSuspendClick will ask again.
     */
    fun checkBalanceAfterSuspend(startDate: String, endDate: String) {
        // Clears the previous error, alert and balance so only the result of this request is used.
        balanceAfterSuspend = null
        viewState.showProgress(true)
        viewState.showConnectionError(false)
        viewState.showBalanceAlert(null)
        addDisposable(
                suspensionUseCase.execute(GetBalanceAfterSuspendUseCase.Params(
                        agreementNumber,
                        stopServices.getAllSelectedIds(),
                        startDate,
                        endDate
                ))
                        .subscribe { balance, error ->
                            viewState.showProgress(false)
                            if (error == null) {
                                if (balance < 0) {
                                    viewState.showBalanceAlert(context.getString(R.string.suspension_balance_alert, endDate, abs(balance)))
                                } else {
                                    viewState.showBalanceAlert(null)
                                }
                                balanceAfterSuspend = balance
                            } else {
                                Timber.e(error)

                                // Each kind of error goes to its own callback: connection problems
                                // show the connection error, server errors show their message,
                                // unknown errors show a generic message, and logOut ends the
                                // session.
                                ServerErrorHandler.handle(error,
                                        connection = {
                                            viewState.showConnectionError(true)
                                        },
                                        server = {
                                            viewState.showMessage(it)
                                        },
                                        unknown = {
                                            viewState.showMessage(context.getString(R.string.unknown_error))
                                        },
                                        logOut = {
                                            logOut()
                                        }
                                )
                            }
                        }
        )
    }

    /**
     * Opens the start date picker on the date currently shown. The picker cannot go earlier than
     * tomorrow, the same minimum as the default period.
     */
    fun setupStartDate(date: String) {
        val startDate = getDateFromDDMMYYYY(date)!!
        val minDate = DateTime.now().plusDays(1)

        viewState.showStartDatePickerDialog(startDate, minDate)
    }

    /**
     * Shows the new start date, then checks that the period is still valid, which also fetches a
     * new balance.
     */
    fun setStartDate(startDate: String, endDate: String) {
        viewState.setStartDate(startDate)
        checkPeriodBetween(startDate, endDate)
    }

    /**
     * The picker's bounds of 7 to 124 days after the start match the range that checkPeriodBetween
     * enforces.
     */
    fun setupEndDate(startDate: String, endDate: String) {
        val startDateTime = getDateFromDDMMYYYY(startDate)!!
        val endDateTime = getDateFromDDMMYYYY(endDate)!!
        val minDate = startDateTime.plusDays(7)
        val maxDate = startDateTime.plusDays(124)

        viewState.showEndDatePickerDialog(endDateTime, minDate, maxDate)
    }

    fun setEndDate(startDate: String, endDate: String) {
        viewState.setEndDate(endDate)
        checkPeriodBetween(startDate, endDate)
    }

    /**
     * Days are counted by whole-day truncation of the millisecond difference. Start 01.03 with end
     * 08.03 gives 7 and is kept; end 07.03 gives 6, so the end is reset to 08.03.
     */
    private fun checkPeriodBetween(startDateStr: String, endDateStr: String) {
        val startDate = getDateFromDDMMYYYY(startDateStr)!!
        val endDate = getDateFromDDMMYYYY(endDateStr)!!
        val diff = TimeUnit.MILLISECONDS.toDays(endDate.millis - startDate.millis)
        var endDateStrValue = endDateStr
        // period must be between 7 and 124 days, otherwise reset end date to the minimum
        if (diff < 7 || diff > 124) {
            endDateStrValue = startDate.plusDays(7).formatDateDDMMYYYY()!!
            viewState.setEndDate(endDateStrValue)
        }
        // The balance is always requested again, using the corrected end date if it was reset.
        checkBalanceAfterSuspend(startDateStr, endDateStrValue)
    }

    /**
     * Stores the dates that activateSuspension will pass on, then shows the confirmation dialog
     * that matches the balance.
     */
    fun onSuspendClick(startDate: String, endDate: String) {
        suspendStartDate = startDate
        suspendEndDate = endDate

        // if balance has been already checked while changing period - no need to request it again
        val balance = balanceAfterSuspend
        if (balance != null) {
            showConfirmDialog(balance)
        } else {
            viewState.showProgress(true)
            addDisposable(
                    suspensionUseCase.execute(GetBalanceAfterSuspendUseCase.Params(
                            agreementNumber,
                            stopServices.getAllSelectedIds(),
                            startDate,
                            endDate
                    ))
                            .subscribe { balance, error ->
                                viewState.showProgress(false)
                                // The dialog appears only after a successful request. On error
                                // only the error display from ServerErrorHandler happens.
                                if (error == null) {
                                    balanceAfterSuspend = balance
                                    showConfirmDialog(balance)
                                } else {
                                    Timber.e(error)

                                    ServerErrorHandler.handle(error,
                                            connection = {
                                                viewState.showConnectionError(true)
                                            },
                                            server = {
                                                viewState.showMessage(it)
                                            },
                                            unknown = {
                                                viewState.showMessage(context.getString(R.string.unknown_error))
                                            },
                                            logOut = {
                                                logOut()
                                            }
                                    )
                                }
                            }
            )
        }
    }

    /**
     * A negative balance opens the low-balance dialog with three buttons and the debt as a
     * positive amount. A zero or positive balance opens the plain confirmation. The dialog id
     * tells infoDialogResult which dialog answered.
     */
    fun showConfirmDialog(balance: Float) {
        if (balance < 0) {
            viewState.showConfirmLowBalanceDialog(
                    CONFIRM_LOW_BALANCE_DIALOG_ID,
                    context.getString(R.string.confirm_suspend_low_balance_title),
                    context.getString(R.string.confirm_suspend_low_balance_message, abs(balance).getAsString()).asHtml(),
                    context.getString(R.string.confirm_suspend_low_balance_continue_btn),
                    context.getString(R.string.confirm_suspend_continue_btn),
                    context.getString(R.string.cancel_full))
        } else {
            viewState.showConfirmDialog(
                    CONFIRM_DIALOG_ID,
                    context.getString(R.string.confirm_suspend_title),
                    getConfirmDialogMessage(),
                    context.getString(R.string.confirm_suspend_continue_btn),
                    context.getString(R.string.cancel_full))
        }
    }

    /**
     * Builds the confirmation text from the selected services. TV packets count as additional
     * services, and the base names are quoted and joined with commas.
     */
    private fun getConfirmDialogMessage(): String {
        val selectedBasesCount = stopServices.baseServices.count { it.isSelected }
        val basesNames = stopServices.baseServices
                .filter { it.isSelected }
                .joinToString(separator = ", ") { "«${it.name}»" }
        val additionalsCount = stopServices.additionalServices.count { it.isSelected } +
                stopServices.tvPackets.count { it.isSelected }
        val additionalsStr = context.resources.getQuantityString(R.plurals.additional_services, additionalsCount, additionalsCount)
        // Exactly one base with no additionals uses the first wording. Any additionals use the
        // second. Every other case, such as two bases and no additionals, uses the third.
        return when {
            selectedBasesCount == 1 && additionalsCount == 0 -> {
                context.getString(R.string.confirm_suspend_message_one_base_no_additional, basesNames, stopServices.getTotalPrice().getAsString())
            }
            additionalsCount > 0 -> {
                context.getString(R.string.confirm_suspend_message, basesNames, additionalsStr, stopServices.getTotalPrice().getAsString())
            }
            else -> {
                context.getString(R.string.confirm_suspend_message_no_additional, basesNames, stopServices.getTotalPrice().getAsString())
            }
        }
    }

    /**
     * In the plain dialog, a positive answer suspends without a payment and a negative answer does
     * nothing. In the low-balance dialog, a positive answer opens payments and a negative answer
     * suspends at once.
     */
    fun infoDialogResult(dialogId: Int, result: Boolean) {
        when (dialogId) {
            CONFIRM_DIALOG_ID -> if (result) activateSuspension(null)
            CONFIRM_LOW_BALANCE_DIALOG_ID -> if (result) {
                router.navigateTo(FragmentType.PAYMENTS, Bundle().apply {
                    putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
                    // The payment sum is the debt as a positive number, taken from the cached
                    // balance; for example, -320.0 becomes 320.0.
                    putFloat(BundleFields.PAY_SUM.name, abs(balanceAfterSuspend!!))
                    putBoolean(BundleFields.CHECK_PAYMENT_STATUS.name, false)
                })
            } else {
                activateSuspension(null)
            }
        }
    }

    /**
     * Handles the result returned from the payments screen. Only a finished payment continues the
     * suspension, and its transaction id is passed along. A null bundle or an unfinished payment
     * changes nothing.
     */
    fun setResult(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.getBoolean("PayFinish", false)) {
                activateSuspension(bundle.getString("billingTransactionId"))
            }
        }
    }

    /**
     * Opens the dialog that performs the suspension, with the agreement, the services and the
     * stored dates. The transaction id is null when no payment was made.
     */
    private fun activateSuspension(billingTransactionId: String?) {
        router.showDialog(DialogType.STOP_SERVICE_DIALOG, Bundle().apply {
            putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
            putParcelable(BundleFields.STOP_SERVICES.name, stopServices)
            putString(BundleFields.START_DATE.name, suspendStartDate)
            putString(BundleFields.END_DATE.name, suspendEndDate)
            putString("billingTransactionId", billingTransactionId)
        })
    }

    /**
     * Runs on the main thread. Only a successful result closes this screen, with UPDATE set so the
     * previous screen can refresh. A failure leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StopServiceResult) {
        if (event.result) {
            router.exit(Bundle().apply {
                putBoolean(BundleFields.UPDATE.name, true)
            })
        }
    }

    /**
     * Leaves without a result bundle, so no update is requested.
     */
    fun onBackPressed() {
        router.exit()
    }

    /**
     * Unregisters before the base cleanup, so events are not delivered to a destroyed presenter.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The two ids must differ, because infoDialogResult tells the dialogs apart only by id.
         */
        private const val CONFIRM_DIALOG_ID = 654
        private const val CONFIRM_LOW_BALANCE_DIALOG_ID = 653
    }
}
