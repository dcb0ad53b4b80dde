/*
 * Supplies the presenter with a new CompareTariffsView$$State, the Moxy view state that buffers
 * commands sent to the view.
 */
package com.zenlera.mobile.domru.presentation.presenter.tariff

import com.zenlera.mobile.domru.presentation.view.tariff.`CompareTariffsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompareTariffsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompareTariffsView$$State`()
}
