/*
 * Declares what the stop-service finish screen can be told, on top of BaseView, and uses
 * annotations to pick the Moxy strategy for each call. AddToEndSingle calls set screen content
 * that is replayed on attach, while OneExecution calls such as errors, pickers and confirm dialogs
 * run only once.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.joda.time.DateTime

interface StopServiceFinishView : BaseView {

    /**
     * The view state's command classes name their strategy themselves, so any change to an
     * annotation here must be mirrored there, or replay behaviour will differ from what this
     * interface declares.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPeriodInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStartDate(date: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEndDate(date: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setServices(data: List<StopService>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTotalPrice(price: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBalanceAlert(text: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDatePickerDialog(selected: DateTime, min: DateTime)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEndDatePickerDialog(selected: DateTime, min: DateTime, max: DateTime)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmDialog(dialogId: Int, title: String, message: CharSequence, positive: String, negative: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmLowBalanceDialog(
        dialogId: Int,
        title: String,
        message: CharSequence,
        positive: String,
        negative: String,
        neutral: String
    )
}
