/*
 * Declares the view calls shared by the progress-style dialogs: switching state, laying out the
 * confirm buttons, setting the confirm texts, reporting the result and dismissing. Every method
 * uses AddToEndSingleStrategy, so a view that attaches later gets only the latest call of each
 * method.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BaseProgressDialogView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setState(state: ProgressDialogState)

    /**
     * Set confirm dialog action button orientation
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation)

    /**
     * Action completed successfully
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun success()

    /**
     * Error while completing action
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun error()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun dismissDialog()

    /**
     * The four text setters take CharSequence, so styled text can be passed as well as plain
     * strings.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmDialogTitle(text: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmDialogDesc(text: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmDialogNextActionName(text: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmDialogCancelActionName(text: CharSequence)
}
