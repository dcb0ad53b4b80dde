/*
 * Gives Moxy a new PromisedPaymentView$$State as the view state of PromisedPaymentPresenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised

import com.zenlera.mobile.domru.presentation.view.pay.promised.`PromisedPaymentView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromisedPaymentPresenter$$ViewStateProvider` :
        ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state object.
        return `PromisedPaymentView$$State`()
    }

}
