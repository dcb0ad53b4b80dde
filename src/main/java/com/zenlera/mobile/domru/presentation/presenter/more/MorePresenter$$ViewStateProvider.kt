/*
 * Supplies Moxy with a fresh MoreView$$State for MorePresenter, which records view commands and
 * replays them to each attached view.
 */
package com.zenlera.mobile.domru.presentation.presenter.more

import com.zenlera.mobile.domru.presentation.view.more.`MoreView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MorePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MoreView$$State`()
    }
}
