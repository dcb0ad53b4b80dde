/*
 * View contract for the refill-payment screen, used through Moxy. Calls default to
 * AddToEndSingleStrategy, so the latest value of each one is replayed when a view attaches again.
 * Methods marked OneExecutionStateStrategy are held until a view is attached, delivered once, and
 * then dropped.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import android.os.Bundle
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RefillView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmail(email: String?)
    /**
     * One-shot, unlike setEmailError, so this error is not shown again after a view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPaySumError(sumValidation: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPaySum(sum: Float)

    fun setAgreement(agreementNumber: String)
    fun setEmailEnable(enable: Boolean?)

    fun setEmailError(emailValidation: Int)
    fun setPayEnable(enable: Boolean)

    fun setOptionalVisible(value: Boolean)

    fun setPayType(image: Int, name: String)

    /**
     * One-shot so the dialog opens once, not again on every re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPayTypeDialog(bundle: Bundle)

    fun setSaveCardVisibility(value: Boolean)
    fun setSaveCardEnable(value: Boolean)
    fun setSaveCardValue(value: Boolean)
    fun setPayTypeError(error: String)
    fun setPayTypeInfo(text: String, buttonName: String)
    fun showPayTypeInfo(visible: Boolean)
    fun setEmailVisibility(emailVisibility: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setButtonLoading(loading: Boolean)
    fun setSkeleton(skeleton: Boolean)
}
