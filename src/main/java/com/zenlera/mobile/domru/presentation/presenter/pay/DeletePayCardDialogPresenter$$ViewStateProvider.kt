/*
 * Supplies a fresh `DeletePayCardDialogView$$State` as the Moxy view state, which records the view
 * commands the dialog presenter issues.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`DeletePayCardDialogView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeletePayCardDialogPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DeletePayCardDialogView$$State`()
}
