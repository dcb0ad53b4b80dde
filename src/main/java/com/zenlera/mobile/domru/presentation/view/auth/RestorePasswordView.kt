/*
 * Declares the agreement-based restore screen: agreement prefill, error, field visibility and
 * loading.
 */
package com.zenlera.mobile.domru.presentation.view.auth

import com.zenlera.mobile.domru.presentation.view.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RestorePasswordView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAgreementNumber(agreement: String)


    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAgreementError(error:String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun agreementVisibility(visibility:Boolean)

    /**
     * Replaces BaseView's one-execution strategy, so the loading flag is kept and replayed to a
     * view that attaches while loading is on.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun setShowLoad(enable: Boolean)

}
