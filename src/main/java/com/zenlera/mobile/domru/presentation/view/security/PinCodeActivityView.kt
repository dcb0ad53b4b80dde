/*
 * Declares the pin-code screen's view calls and, via @StateStrategyType, whether the view-state
 * queue keeps the latest call for replay or delivers it once. Input events, dialogs, timer ticks,
 * messages and closing are one-shot. Pin, timer and fingerprint visibility are kept and reapplied
 * whenever a view attaches.
 */
package com.zenlera.mobile.domru.presentation.view.security

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PinCodeActivityView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidatePinCode(silent: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addDigitToPinCode(value: Char)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeDigitFromPinCode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFingerprintDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResetDialog(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPinCode(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTimer(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFingerprintVisibility(visible: Boolean)

    /**
     * Because this is one-shot rather than kept-latest, queued ticks replay one by one instead of
     * only the last one.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateTimer(seconds: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeActivity(result: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
