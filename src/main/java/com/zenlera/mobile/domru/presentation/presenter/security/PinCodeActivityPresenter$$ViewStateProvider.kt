package com.zenlera.mobile.domru.presentation.presenter.security

import com.zenlera.mobile.domru.presentation.view.security.`PinCodeActivityView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
open class `PinCodeActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state object, so callers never share one.
        return `PinCodeActivityView$$State`()
    }
}
