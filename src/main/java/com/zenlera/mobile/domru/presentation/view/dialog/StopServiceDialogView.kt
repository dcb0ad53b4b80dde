/*
 * Adds a header and a message, both plain strings, to the progress dialog view, keeping the latest
 * value of each for replay.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface StopServiceDialogView : BaseProgressDialogView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHeader(header: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMessage(message: String)
}
