/*
 * Declares the calls a presenter makes on the saved-cards screen; each annotation picks the Moxy
 * strategy that decides whether a call is replayed when a view reattaches or delivered only once.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PayCardListView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeletePayCardDialog(dialogId: Int, cardNumber: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConnectionError(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)

    /**
     * Only the latest list is kept in the queue, so a recreated view gets the cards back.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(list: List<BankCard>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMultiActionDialog(actions: List<MenuElement>)

}
