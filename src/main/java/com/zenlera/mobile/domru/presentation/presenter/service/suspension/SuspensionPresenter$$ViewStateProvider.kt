package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import com.zenlera.mobile.domru.presentation.view.service.suspension.`SuspensionView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new SuspensionView$$State whenever SuspensionPresenter asks for its view state.
 */
open class `SuspensionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SuspensionView$$State`()
    }

}
