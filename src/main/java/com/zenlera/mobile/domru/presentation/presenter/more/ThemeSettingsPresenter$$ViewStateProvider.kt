/*
 * Supplies Moxy with a fresh ThemeSettingsView$$State for ThemeSettingsPresenter, which records
 * view commands and replays them to each attached view.
 */
package com.zenlera.mobile.domru.presentation.presenter.more

import com.zenlera.mobile.domru.presentation.view.more.`ThemeSettingsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ThemeSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ThemeSettingsView$$State`()
    }
}
