/*
 * View contract for this dialog, adding setMessage to BaseProgressDialogView; the annotation sets
 * OneExecutionStateStrategy as the default strategy for its commands.
 */
package com.zenlera.mobile.domru.presentation.view.service

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ActivateTariffDialogView : BaseProgressDialogView {

    fun setMessage(message: String?)
}
