/*
 * Declares the contact-deletion dialog's view calls: the shared progress-dialog calls, plus a
 * message that is delivered once and not replayed.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.profile

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DeleteContactDialogView : BaseProgressDialogView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setMessage(message: CharSequence)

}
