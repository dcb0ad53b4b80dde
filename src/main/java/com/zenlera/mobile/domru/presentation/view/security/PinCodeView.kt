/*
 * Declares the PIN entry screen contract, where title, description and visibility calls replay
 * their latest value by default and the other members declared here are marked to run once.
 */
package com.zenlera.mobile.domru.presentation.view.security

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PinCodeView : BaseView {
    fun setTitle(title: String)

    fun setFirstDescription(description: String)

    fun showFirstDescription(visible: Boolean)

    fun setSecondDescription(description: String)

    fun showPinConfirm(visible: Boolean)

    /**
     * OneExecution keeps every digit event in order instead of collapsing them to the last one, as
     * the default strategy would.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addDigitToPinCode(value: Char)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeDigitFromPinCode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addDigitToPinCodeConfirm(value: Char)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeDigitFromPinCodeConfirm()

    /**
     * Marked to run once, so a view that attaches again does not repeat the invalidation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidate(silent: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFingerprintDialog(title: String, negativeButton: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animateShow()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animateHide()
}
