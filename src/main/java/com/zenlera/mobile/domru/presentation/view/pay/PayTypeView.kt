/*
 * View contract that receives two lists of payment types; the class-level strategy makes Moxy
 * replay only the latest list of each kind.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.models.pay.paytype.PayType
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PayTypeView: MvpView {
    fun setPayType(list: List<PayType>)
    fun setOtherPayType(list: List<PayType>)
}
