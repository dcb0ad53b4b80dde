/*
 * Declares the suspension screen's data, refresh and error calls. Its annotations decide which
 * calls a reattached view will receive again.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SuspensionView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    /**
     * The last data is kept and replayed to a recreated view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(services: StopServices)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRefresh(refreshing: Boolean)
}
