/*
 * Declares the commands a presenter sends to the promised-payment screen, each with its own Moxy
 * strategy: screen content and visibility flags are kept for replay, while connection errors and
 * the description dialog are delivered once.
 */
package com.zenlera.mobile.domru.presentation.view.pay.promised

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PromisedPaymentView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading(loading: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setRefresh(refresh: Boolean)

    /**
     * One call sets all texts and the offer flag together, so replay restores them as a single
     * consistent set.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setData(titleText: CharSequence?, infoText: CharSequence?, actionText: CharSequence?, offerVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showConnectionError(show: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showAction(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showDescriptionDialog(message: CharSequence?)
}
