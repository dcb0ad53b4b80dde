package com.zenlera.mobile.domru.presentation.presenter.main

import com.zenlera.mobile.domru.presentation.view.main.`MainView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies a new MainView$$State whenever MainPresenter asks for its view state.
 */
open class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }

}
