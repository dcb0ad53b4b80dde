/*
 * Supplies Moxy with a new RestoreServiceView$$State each time a view state is requested for
 * RestoreServicePresenter, which records and replays view commands.
 */
package com.zenlera.mobile.domru.presentation.presenter.service.suspension

import com.zenlera.mobile.domru.presentation.view.service.suspension.`RestoreServiceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RestoreServicePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RestoreServiceView$$State`()
}
