/*
 * Gives Moxy a new StopServiceView state object each time it asks for this presenter's view state.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import com.zenlera.mobile.domru.presentation.view.service.suspension.`StopServiceView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StopServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StopServiceView$$State`()
    }

}
