/*
 * Extends the base progress dialog view with a text message, which Moxy applies once instead of
 * keeping it as replayable state.
 */
package com.zenlera.mobile.domru.presentation.view.pay.promised

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ActivatePromisedPaymentDialogView : BaseProgressDialogView {
    fun setMessage(message: String)
}
