/*
 * Adds title, description and sum setters to the progress dialog view; the type-level annotation
 * makes all three one-execution, delivered once and never replayed.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PayCompletedDialogView : BaseProgressDialogView{
    fun setTitle(title: String)
    fun setDescription(desc: String)
    fun setPaySum(sum: CharSequence)

}
