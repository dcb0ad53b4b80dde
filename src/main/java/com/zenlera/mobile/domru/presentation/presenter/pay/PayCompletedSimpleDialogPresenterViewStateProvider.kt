/*
 * Gives Moxy a new PayCompletedSimpleDialogView$$State on each request, the view state that
 * records commands for this dialog's view.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.dialog.`PayCompletedSimpleDialogView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PayCompletedSimpleDialogPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PayCompletedSimpleDialogView$$State`()
    }
}
