/*
 * Declares the callbacks shared by all screens: a message given as text or as a nullable id, and a
 * loading toggle, each delivered once and not replayed.
 */
package com.zenlera.mobile.domru.presentation.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(id: Int?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setShowLoad(enable: Boolean)

}
