/*
 * Gives Moxy a new WebFormView$$State on each call, the view-state object that queues and replays
 * commands for WebFormView.
 */
package com.zenlera.mobile.domru.presentation.presenter

import com.zenlera.mobile.domru.presentation.view.`WebFormView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WebFormPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `WebFormView$$State`()
    }
}
