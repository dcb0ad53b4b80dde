/*
 * Declares what a presenter can ask the password-change screen to show beyond BaseView.
 * AddToEndSingle marks the field errors and button state as lasting state to replay, while
 * OneExecution makes hideKeyboard a one-time action.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import com.zenlera.mobile.domru.presentation.view.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChangePasswordView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNewPasswordError(message: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setConfirmPasswordError(message: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonEnabled(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

}
