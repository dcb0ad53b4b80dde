/*
 * Gives Moxy a new BalanceView$$State instance whenever it needs a view state for
 * BalancePresenter.
 */
package com.zenlera.mobile.domru.presentation.presenter.main

import com.zenlera.mobile.domru.presentation.view.main.`BalanceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BalancePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BalanceView$$State`()
}
