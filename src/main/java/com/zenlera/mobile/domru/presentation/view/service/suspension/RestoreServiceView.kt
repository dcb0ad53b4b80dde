/*
 * Declares the screen calls for restoring suspended services on top of BaseView. Each annotation
 * picks the Moxy strategy its view-state command uses, so of these three calls only the service
 * lists are kept and replayed, while the dialog and info calls run once.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.presentation.view.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RestoreServiceView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoreServiceDialog(actions: List<MenuElement>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRestoreServices(suspendedNow: List<StopService>, suspendedFuture: List<StopService>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startInfo()
}
