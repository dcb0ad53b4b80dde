/*
 * Returns a new RestoreServiceDialogView$$State each time Moxy asks for the restore-service dialog
 * presenter's view state.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog

import com.zenlera.mobile.domru.presentation.view.dialog.`RestoreServiceDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RestoreServiceDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreServiceDialogView$$State`()
    }
}
