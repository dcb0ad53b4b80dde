/*
 * Gives Moxy the view state for TvChannelsBottomFullDialogPresenter: each getViewState call
 * returns a new `TvChannelsBottomFullDialogView$$State` instance.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff

import com.zenlera.mobile.domru.presentation.view.dialog.tariff.`TvChannelsBottomFullDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TvChannelsBottomFullDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TvChannelsBottomFullDialogView$$State`()
    }

}
