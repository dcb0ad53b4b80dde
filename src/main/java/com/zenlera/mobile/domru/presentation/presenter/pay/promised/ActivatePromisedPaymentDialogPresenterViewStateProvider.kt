/*
 * Hands Moxy a new generated view state for the promised-payment dialog presenter, which records
 * view commands so they can be replayed to reattached views.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised

import com.zenlera.mobile.domru.presentation.view.pay.promised.`ActivatePromisedPaymentDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by its generated name
class `ActivatePromisedPaymentDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivatePromisedPaymentDialogView$$State`()
    }
}
