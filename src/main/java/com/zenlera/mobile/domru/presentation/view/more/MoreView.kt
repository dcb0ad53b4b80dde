/*
 * Lists the MoreView calls beyond those in BaseView. Each call is tagged with the Moxy strategy
 * that decides whether the state class replays it to a new view or runs it once.
 */
package com.zenlera.mobile.domru.presentation.view.more

import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MoreView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMenuElements(elements: List<MenuItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVersion(text: String, version: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showQuitDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startActivityCall(phone: String)

    /**
     * Refresh is replayed as state, while showConnectionError below runs once. On a recreated
     * view, the two can therefore disagree.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

}
