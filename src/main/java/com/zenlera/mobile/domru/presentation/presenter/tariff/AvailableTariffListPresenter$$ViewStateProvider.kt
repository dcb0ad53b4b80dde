/*
 * Gives Moxy a fresh AvailableTariffListView$$State as the view state of
 * AvailableTariffListPresenter, so view commands are held in it.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff

import com.zenlera.mobile.domru.presentation.view.tariff.`AvailableTariffListView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AvailableTariffListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `AvailableTariffListView$$State`()

}
