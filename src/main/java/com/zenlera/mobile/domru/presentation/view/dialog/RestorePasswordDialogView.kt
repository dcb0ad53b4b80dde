package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Dialog which shows status of password restoration.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface RestorePasswordDialogView : BaseProgressDialogView {

    /**
     * show message inside dialog
     * @param message message text
     * @param description description text
     * @param contact contact text
     */
    fun showMessage(message: String, description: String, contact: String)

    /**
     * This has no own annotation, so it takes the interface's one-execution strategy and is not
     * replayed after delivery.
     */
    fun setButtonText(text: String)
}
