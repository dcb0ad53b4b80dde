/*
 * Gives Moxy a new ChangePasswordView$$State object each time getViewState is called, acting as
 * this presenter's view-state factory.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile

import com.zenlera.mobile.domru.presentation.view.profile.`ChangePasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordView$$State`()
}
