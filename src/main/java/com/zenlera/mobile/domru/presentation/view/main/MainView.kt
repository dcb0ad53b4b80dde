/*
 * Declares the calls a presenter can send to the main screen. Each method's Moxy strategy decides
 * whether the state class replays it to a reattached view or runs it once.
 */
package com.zenlera.mobile.domru.presentation.view.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This class-level default covers menuVisibility and loadVisibility, which have no annotation of
 * their own. The state class matches this by queuing both as replace-style commands.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startPinCode()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBackgroundColorAfterStartApp()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    fun menuVisibility(value: Boolean)

    fun loadVisibility(value: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun snackbarCompleteUpdate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun update(appUpdateManager: AppUpdateManager, immediate: Int, appUpdateInfo: AppUpdateInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackBar(message: String)
}
