/*
 * Declares the full-screen TV channel dialog view: a nullable title, a nullable channel list and a
 * skeleton visibility flag, with only the latest call of each kept by Moxy.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.tariff

import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TvChannelsBottomFullDialogView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(text: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChannels(channels: List<TvChannelSimple>?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSkeleton(visible: Boolean)
}
