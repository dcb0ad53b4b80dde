package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Dialog which shows status of service restoration.
 */
interface RestoreServiceDialogView : BaseProgressDialogView {

    /**
     * set message in dialog
     * @param message message to be shown
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMessage(message: String)

    /**
     * set header in dialog
     * @param header text in header
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHeader(header: String)
}
