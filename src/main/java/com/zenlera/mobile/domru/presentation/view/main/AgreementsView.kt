/*
 * Declares what a presenter can tell the agreements screen to do. Each method carries a Moxy
 * strategy that decides whether the call is kept and replayed to a view that attaches later.
 */
package com.zenlera.mobile.domru.presentation.view.main

import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AgreementsView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOnBoarding(visible: Boolean)

    /**
     * Only setData is kept when a view detaches and a new one attaches. AddToEndSingleStrategy
     * holds just its latest call, so a recreated screen gets the most recent list. Every other
     * method here is delivered once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: List<AgreementWithProducts>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorInSnackBar(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setRefresh(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialogSelect(message: String, id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmDialog(message: String, id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackBar(message: String)
}
