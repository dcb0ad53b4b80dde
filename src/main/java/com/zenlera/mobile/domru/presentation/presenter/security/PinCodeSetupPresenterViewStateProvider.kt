/*
 * Supplies the view state Moxy attaches to the PIN settings presenter, returning a new
 * PinCodeSetupView$$State on every call.
 */
package com.zenlera.mobile.domru.presentation.presenter.security

import com.zenlera.mobile.domru.presentation.view.security.`PinCodeSetupView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PinCodeSetupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PinCodeSetupView$$State`()
    }
}
