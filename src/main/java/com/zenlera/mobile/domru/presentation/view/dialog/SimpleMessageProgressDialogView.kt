/*
 * Adds a message setter to the progress dialog view; only its latest call is kept for replay.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SimpleMessageProgressDialogView : BaseProgressDialogView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMessage(message: CharSequence)
}
