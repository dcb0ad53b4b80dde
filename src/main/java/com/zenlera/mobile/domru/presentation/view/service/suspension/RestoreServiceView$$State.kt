/*
 * Records each RestoreServiceView call as a Moxy command and forwards it to every attached view,
 * so that a view attaching later can be brought up to date from the queue. Each override builds a
 * command, passes it to viewCommands, calls the views directly, and then hands the command back to
 * its strategy. The inner command classes replay the same call on one view.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.service.suspension.StopService
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy looks this class up by its generated name
class `RestoreServiceView$$State` : MvpViewState<RestoreServiceView>(), RestoreServiceView {
    /**
     * This is the only sticky call in this state. Its command uses AddToEndSingleStrategy, so a
     * newer call replaces the older queued one, and the latest two lists are replayed on each
     * attach.
     */
    override fun showRestoreServices(suspendedNow: List<StopService>, suspendedFuture: List<StopService>) {
        val command = ShowRestoreServicesCommand(suspendedNow, suspendedFuture)
        // beforeApply stores the command in the shared queue under its strategy. It must come
        // before the view check so that calls made while no view is attached are still kept for
        // replay.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued and is delivered
        // once when a view attaches. When a view is present, the loop delivers the command and
        // afterApply drops it.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRestoreServices(suspendedNow, suspendedFuture)
        }

        viewCommands.afterApply(command)
    }

    override fun startInfo() {
        val command = StartInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startInfo()
        }

        viewCommands.afterApply(command)
    }

    override fun showRestoreServiceDialog(actions: List<MenuElement>) {
        val command = ShowRestoreServiceDialogCommand(actions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRestoreServiceDialog(actions)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Calling setShowLoad(true) and then setShowLoad(false) with no view leaves both commands
     * queued. A view that attaches later gets true, then false, each once.
     */
    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload gets its own command class, ShowMessage1Command, even though both overloads
     * share the tag showMessage.
     */
    override fun showMessage(messageId: Int?) {
        val command = ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val id: Int?) : ViewCommand<RestoreServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<RestoreServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<RestoreServiceView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowRestoreServiceDialogCommand(val actions: List<MenuElement>) : ViewCommand<RestoreServiceView>("showRestoreServiceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.showRestoreServiceDialog(actions)
        }
    }

    inner class StartInfoCommand : ViewCommand<RestoreServiceView>("startInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.startInfo()
        }
    }

    /**
     * At most one instance of this class sits in the queue, holding the most recent lists.
     */
    inner class ShowRestoreServicesCommand(val suspendedNow: List<StopService>, val suspendedFuture: List<StopService>) : ViewCommand<RestoreServiceView>("showRestoreServices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RestoreServiceView) {
            view.showRestoreServices(suspendedNow, suspendedFuture)
        }
    }

}
