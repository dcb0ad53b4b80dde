/*
 * Gives Moxy a new StopServiceFinishView$$State object, on every call, to use as the view state of
 * StopServiceFinishPresenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import com.zenlera.mobile.domru.presentation.view.service.suspension.`StopServiceFinishView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StopServiceFinishPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StopServiceFinishView$$State`()
    }
}
