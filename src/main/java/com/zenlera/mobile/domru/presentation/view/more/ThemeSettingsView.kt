/*
 * Adds two calls to BaseView: default-theme visibility is replayed to reattached views, while the
 * selected variant is delivered only once.
 */
package com.zenlera.mobile.domru.presentation.view.more

import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ThemeSettingsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDefaultThemeVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSelectedVariant(value: Int)

}
