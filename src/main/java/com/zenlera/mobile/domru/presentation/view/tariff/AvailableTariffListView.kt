/*
 * Declares what a presenter can set on the available-tariff screen. The interface-wide annotation
 * makes each method declared here keep only its latest call for replay.
 */
package com.zenlera.mobile.domru.presentation.view.tariff

import com.zenlera.mobile.domru.models.tariff.ChangeTariffData
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This default covers only the methods declared here. setShowLoad and showMessage come through
 * BaseView and are queued as one-shot commands in the state class.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AvailableTariffListView : BaseView {
    fun visiblePlaceholder(visible: Boolean)
    fun setPlaceholderText(text: CharSequence)
    fun setTariffInfo(currentTariff: CharSequence)
    fun setTariffList(list: List<ChangeTariffData.AvailableTariff>)
    fun setRefresh(refresh: Boolean)
    fun showError(show: Boolean)
    fun setCurrentTariffSkeleton(value: Boolean)
    fun setRequest(text: CharSequence?)
    fun setRequestVisible(visible: Boolean)
}
