/*
 * Gives Moxy the generated view state for AddPayCardResultDialogView, creating a new instance on
 * each getViewState call.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`AddPayCardResultDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddPayCardResultDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddPayCardResultDialogView$$State`()
}
