/*
 * Stands in for every attached MainView. Each interface call is wrapped in a command, queued by
 * viewCommands under that command's strategy, forwarded to the views attached right now, and then
 * passed to afterApply. When no view is attached, the method returns right after queuing. The
 * command waits in the queue, and Moxy replays it through its apply method once a view attaches.
 * The inner command classes hold the call arguments and tag each command with the method name and
 * the strategy that decides how long it stays queued.
 */
package com.zenlera.mobile.domru.presentation.view.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * beforeApply runs before the view check so the command is queued even with no view attached.
     * Returning early also skips afterApply, so a one-execution command stays queued until a view
     * receives it.
     */
    override fun startPinCode() {
        val command: ViewCommand<MainView> = StartPinCodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startPinCode() }
        viewCommands.afterApply(command)
    }

    override fun updateBackgroundColorAfterStartApp() {
        val command: ViewCommand<MainView> = UpdateBackgroundColorAfterStartAppCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateBackgroundColorAfterStartApp() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<MainView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Menu and load visibility use the replace strategy. Calling menuVisibility(true) and then
     * menuVisibility(false) while detached leaves only the false command queued, so a new view
     * gets just the last value.
     */
    override fun menuVisibility(value: Boolean) {
        val command: ViewCommand<MainView> = MenuVisibilityCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.menuVisibility(value) }
        viewCommands.afterApply(command)
    }

    override fun loadVisibility(value: Boolean) {
        val command: ViewCommand<MainView> = LoadVisibilityCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.loadVisibility(value) }
        viewCommands.afterApply(command)
    }

    override fun snackbarCompleteUpdate() {
        val command: ViewCommand<MainView> = SnackbarCompleteUpdateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackbarCompleteUpdate() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps all three arguments, so a view that attaches later receives the same
     * manager, flag and info in a single call.
     */
    override fun update(
        appUpdateManager: AppUpdateManager,
        immediate: Int,
        appUpdateInfo: AppUpdateInfo
    ) {
        val command: ViewCommand<MainView> = UpdateCommand(appUpdateManager, immediate, appUpdateInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.update(appUpdateManager, immediate, appUpdateInfo) }
        viewCommands.afterApply(command)
    }

    override fun showSnackBar(message: String) {
        val command: ViewCommand<MainView> = ShowSnackBarCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSnackBar(message) }
        viewCommands.afterApply(command)
    }


    /**
     * One-execution commands run once, either directly on attached views or on replay, and
     * afterApply then drops them. A recreated view therefore does not repeat the snackbar, update
     * prompt, message or pin-code start.
     */
    inner class ShowSnackBarCommand(val message: String) :
        ViewCommand<MainView>("showSnackBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showSnackBar(message)
        }
    }

    inner class UpdateCommand(
        val appUpdateManager: AppUpdateManager,
        val immediate: Int,
        val appUpdateInfo: AppUpdateInfo
    ) :
        ViewCommand<MainView>("update", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.update(appUpdateManager, immediate, appUpdateInfo)
        }
    }

    inner class SnackbarCompleteUpdateCommand :
        ViewCommand<MainView>("snackbarCompleteUpdate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.snackbarCompleteUpdate()
        }
    }

    /**
     * Before queuing this command, beforeApply drops any earlier queued command of the same kind.
     * Only the newest visibility value survives for replay.
     */
    inner class LoadVisibilityCommand(val value: Boolean) :
        ViewCommand<MainView>("loadVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.loadVisibility(value)
        }
    }

    inner class MenuVisibilityCommand(val value: Boolean) :
        ViewCommand<MainView>("menuVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.menuVisibility(value)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.showMessage(message)
        }
    }

    /**
     * Queued under the replace strategy with no arguments, so repeated calls collapse to one
     * queued command. Each newly attached view receives that command again.
     */
    inner class UpdateBackgroundColorAfterStartAppCommand :
        ViewCommand<MainView>("updateBackgroundColorAfterStartApp", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) {
            view.updateBackgroundColorAfterStartApp()
        }
    }

    inner class StartPinCodeCommand :
        ViewCommand<MainView>("startPinCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) {
            view.startPinCode()
        }
    }

}
