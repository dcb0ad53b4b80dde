/*
 * Declares what a presenter can set on the tariff comparison screen. Each method carries its own
 * Moxy strategy annotation rather than one interface-wide default.
 */
package com.zenlera.mobile.domru.presentation.view.tariff

import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsAdapterModel
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CompareTariffsView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNewTariffName(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: List<CompareTariffsAdapterModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonText(text: String)

    /**
     * One-shot: the error and the channels dialog below are delivered once and then dropped from
     * the replay queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    /**
     * Only the latest refreshing flag is kept, so a recreated view restores the current refresh
     * state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChannelsBottomDialog(type: TvChannelType, params: ChangeTariffParams)
}
