/*
 * getViewState returns a new `ActivateTariffDialogView$$State` each time it is called.
 */
package com.zenlera.mobile.domru.presentation.presenter.service

import com.zenlera.mobile.domru.presentation.view.service.`ActivateTariffDialogView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivateTariffDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivateTariffDialogView$$State`()
    }
}
