/*
 * Lists what the login screen can be told: field errors, prefilled credentials, button and text
 * state, dialogs and navigation. Errors, the enable flag and texts use add-to-end-single, so a
 * recreated view gets the latest value back. Prefills, dialogs and navigation run once.
 */
package com.zenlera.mobile.domru.presentation.view.auth

import com.zenlera.mobile.domru.presentation.view.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AuthView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginError(error: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPasswordError(error: String)


    /**
     * Prefills are one-execution, so a re-attached view is not handed the login or password again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLogin(login: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPassword(password: String)


    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoginEnable(enable: Boolean)


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAgreementExistsDialog(agreement: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotPhysDialog(error: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTermText(text: CharSequence)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setActionText(text: String)

    /**
     * Navigation runs once, so a re-attach does not repeat the move.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startTerm()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startAppAfterAuth()

}
