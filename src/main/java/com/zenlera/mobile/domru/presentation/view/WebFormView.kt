/*
 * Adds web-form callbacks on top of the shared ones. The title and the connection-error flag are
 * replayed to a re-attached view, while a URL load runs only once.
 */
package com.zenlera.mobile.domru.presentation.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface WebFormView  : BaseView{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadUrl(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun  showConnectionError(show: Boolean)
}
