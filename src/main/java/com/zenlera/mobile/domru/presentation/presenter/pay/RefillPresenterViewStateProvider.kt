/*
 * Gives Moxy a fresh RefillView$$State so the presenter's view commands can be recorded and
 * replayed.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`RefillView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RefillPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RefillView$$State`()
}
