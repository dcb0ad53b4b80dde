/*
 * Declares the profile screen's view calls and, through @StateStrategyType, how the view-state
 * queue keeps each one. Skeleton, refresh, avatar and contact fields keep their latest value and
 * are replayed on attach, while the connection error is delivered once.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSkeleton(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)

    /**
     * Keep this annotation in step with the strategy passed to ShowConnectionErrorCommand.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadAvatar(url: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFio(fio: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAgreementNumber(agreementNumber: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddress(address: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhone(phone: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmail(email: String?)
}
