/*
 * Declares the change-password dialog's view calls: the shared progress-dialog calls, plus a text
 * message that is delivered once and never replayed.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.profile

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangePasswordDialogView : BaseProgressDialogView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setMessage(message: String)
}
