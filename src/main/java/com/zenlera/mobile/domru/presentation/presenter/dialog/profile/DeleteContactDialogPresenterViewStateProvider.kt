/*
 * Gives Moxy a new DeleteContactDialogView$$State for this presenter, which keeps the commands
 * sent to viewState and reapplies them to views that attach.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.profile

import com.zenlera.mobile.domru.presentation.view.dialog.profile.`DeleteContactDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeleteContactDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeleteContactDialogView$$State`()
}
