/*
 * Declares the calls a presenter can make on the service-stopping screen. Each annotation picks
 * the Moxy strategy that decides whether a call is replayed to a view that attaches later.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface StopServiceView : BaseView {
    /**
     * One-execution: the call reaches the view present at the time and is not restored after
     * reattachment.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonEnabled(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(visible: Boolean)

    /**
     * The latest call is kept, so a recreated view receives the last three lists again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStopServices(
        baseServices: List<StopService>,
        additionalServices: List<StopService>,
        tvPackets: List<StopService>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLowBalancePlaceholder(paySum: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLowBalancePlaceholder()
}
