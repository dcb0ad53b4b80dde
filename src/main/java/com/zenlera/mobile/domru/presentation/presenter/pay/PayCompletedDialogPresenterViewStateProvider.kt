/*
 * Gives Moxy a new PayCompletedDialogView$$State each time a view state is requested, which
 * records commands for the dialog view.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`PayCompletedDialogView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PayCompletedDialogPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PayCompletedDialogView$$State`()
    }
}
