/*
 * Declares the add-card result dialog view: the base progress dialog calls plus a setter for a
 * nullable message.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface AddPayCardResultDialogView : BaseProgressDialogView {
    fun setMessage(message: String?)
}
