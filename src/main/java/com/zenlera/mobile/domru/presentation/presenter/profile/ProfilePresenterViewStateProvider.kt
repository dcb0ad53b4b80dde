package com.zenlera.mobile.domru.presentation.presenter.profile

import com.zenlera.mobile.domru.presentation.view.profile.`ProfileView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name.
open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Creates a fresh ProfileView$$State on every call, so no state is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView?>?{
        return `ProfileView$$State`()
    }
}
