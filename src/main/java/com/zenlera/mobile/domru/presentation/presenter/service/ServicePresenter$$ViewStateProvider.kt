/*
 * Supplies Moxy with the view state for this presenter, building a new ServiceView$$State on every
 * getViewState call.
 */
package com.zenlera.mobile.domru.presentation.presenter.service

import com.zenlera.mobile.domru.presentation.view.service.`ServiceView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceView$$State`()
    }

}
