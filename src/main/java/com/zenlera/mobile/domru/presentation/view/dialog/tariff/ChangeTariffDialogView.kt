/*
 * Declares the tariff-change dialog view as the progress-dialog base plus a title and a message,
 * both nullable and each kept as one latest replayable command.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.tariff

import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangeTariffDialogView : BaseProgressDialogView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMessage(message: CharSequence?)
}
