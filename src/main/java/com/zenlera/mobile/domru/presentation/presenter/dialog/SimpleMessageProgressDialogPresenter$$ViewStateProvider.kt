/*
 * Returns a new SimpleMessageProgressDialogView$$State each time Moxy asks for the simple message
 * dialog presenter's view state.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog

import com.zenlera.mobile.domru.presentation.view.dialog.`SimpleMessageProgressDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SimpleMessageProgressDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SimpleMessageProgressDialogView$$State`()
    }
}
