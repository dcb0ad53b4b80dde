/*
 * View calls to open a URL with optional post data, toggle loading, reload, set a title id and
 * flag a connection error, all one-execution.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PayProcessingView : BaseView{
    fun startUrl(url: String?, postData: String?, inApp: Boolean)
    fun setLoad(value: Boolean)
    fun reload()
    fun setTitle(title: Int)
    fun showConnectionError(error: Boolean)

}
