/*
 * Gives Moxy a new AuthView$$State on each call, the view-state object that queues and replays
 * commands for AuthView.
 */
package com.zenlera.mobile.domru.presentation.presenter.auth

import com.zenlera.mobile.domru.presentation.view.auth.`AuthView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthView$$State`()
    }
}
