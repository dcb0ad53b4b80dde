/*
 * Gives Moxy a new PayTypeView$$State object whenever it asks for the view state of the
 * payment-type presenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import com.zenlera.mobile.domru.presentation.view.pay.`PayTypeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PayTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>?  = `PayTypeView$$State`()
}
