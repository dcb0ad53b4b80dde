/*
 * Supplies the view state Moxy attaches to the PIN entry presenter, returning a new
 * PinCodeView$$State on every call.
 */
package com.zenlera.mobile.domru.presentation.presenter.security

import com.zenlera.mobile.domru.presentation.view.security.`PinCodeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PinCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PinCodeView$$State`()
    }
}
