/*
 * Gives Moxy a new ChangeTariffDialogView$$State as the view state for
 * ChangeTariffDialogPresenter, which records commands sent to the view.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff

import com.zenlera.mobile.domru.presentation.view.dialog.tariff.`ChangeTariffDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeTariffDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangeTariffDialogView$$State`()
    }
}
