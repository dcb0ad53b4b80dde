/*
 * Declares the balance screen's view methods. The interface-level AddToEndSingleStrategy keeps the
 * latest call of each unannotated method for replay, while the methods annotated with
 * OneExecutionStateStrategy are delivered once.
 */
package com.zenlera.mobile.domru.presentation.view.main

import android.net.Uri
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BalanceView : BaseView {
    fun setBalance(balance: CharSequence)
    fun load(load: Boolean)
    fun setAgreement(agreement: String)
    fun setUpdate(update: Boolean)
    fun setPromisedPayment(title: String, description: CharSequence?, icon: Int)
    fun setCard(title: String, description: CharSequence?, icon: Int)
    /**
     * Connection errors, banner animations and file opening are one-shot, so they are not repeated
     * when a recreated view attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(show: Boolean)
    fun setBannerText(text: CharSequence)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBannerWithAnimation()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideBannerWithAnimation()
    fun showBanner(visible: Boolean)
    fun setAlertTopText(alertTopText: CharSequence)
    fun setRecSumText(recSumText: CharSequence)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFile(fileUri: Uri?, mimeType: String)
}
