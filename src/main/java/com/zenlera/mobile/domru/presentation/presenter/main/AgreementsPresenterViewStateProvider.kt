/*
 * Supplies the Moxy view state object for AgreementsPresenter by returning a new
 * AgreementsView$$State on each request.
 */
package com.zenlera.mobile.domru.presentation.presenter.main

import com.zenlera.mobile.domru.presentation.view.main.`AgreementsView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AgreementsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgreementsView$$State`()
    }
}
