/*
 * Declares the PIN setup screen contract; the interface annotation makes calls replay their latest
 * value by default, and showFingerprintDialog is marked to be delivered only once.
 */
package com.zenlera.mobile.domru.presentation.view.security

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PinCodeSetupView : BaseView {
    fun showPinCodeActive(active: Boolean)

    fun showFingerprintActive(available: Boolean, active: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFingerprintDialog()
}
