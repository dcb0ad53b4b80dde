package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Dialog which shows status of pay completion.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PayCompletedSimpleDialogView : BaseProgressDialogView {

    /**
     * Payment completed successfully
     * @param paySum formatted pay sum amount
     */
    fun successful(paySum: CharSequence)

    /**
     * Payment completed with error
     */
    fun failed()
}
