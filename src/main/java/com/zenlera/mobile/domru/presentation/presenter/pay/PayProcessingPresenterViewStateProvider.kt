/*
 * Gives Moxy a new PayProcessingView$$State object whenever it asks for the view state of the
 * payment-processing presenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`PayProcessingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PayProcessingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `PayProcessingView$$State`()
    }
}
