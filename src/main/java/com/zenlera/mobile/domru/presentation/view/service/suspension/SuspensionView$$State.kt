/*
 * Relays SuspensionView calls from a presenter to attached views while recording each one as a
 * command in viewCommands, so a view that attaches later can be brought up to date from that
 * queue. Every method builds its command, passes it to beforeApply, stops if no view is attached,
 * calls each view, then calls afterApply. Only showData keeps its latest value for replay; the
 * other commands here use the one-execution strategy.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopServices
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SuspensionView$$State` : MvpViewState<SuspensionView>(), SuspensionView {
    /**
     * One-execution, so the refresh indicator state is not restored to a view that attaches after
     * delivery.
     */
    inner class ShowRefreshCommand(val refreshing: Boolean) :
        ViewCommand<SuspensionView>("showRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.showRefresh(refreshing)
        }
    }

    override fun showRefresh(refreshing: Boolean) {
        val command = ShowRefreshCommand(refreshing)
        // The command is recorded before the attachment check. With no view, the early return
        // skips afterApply and the command waits in the queue.
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showRefresh(refreshing)
        }
        viewCommands.afterApply(command)
    }

    /*ErrorView*/
    inner class ShowConnectionErrorCommand(val visible: Boolean) :
        ViewCommand<SuspensionView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.showConnectionError(visible)
        }
    }

    override fun showConnectionError(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConnectionError(visible)
        }

        viewCommands.afterApply(command)
    }

    /*Data*/
    inner class ShowDataCommand(val services: StopServices) :
        ViewCommand<SuspensionView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.showData(services)
        }
    }

    /**
     * Keeps only the latest command under the tag "showData": two calls while detached leave only
     * the second StopServices to replay, so a reattached view does not draw the older data.
     */
    override fun showData(services: StopServices) {
        val command = ShowDataCommand(services)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showData(services)
        }

        viewCommands.afterApply(command)
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<SuspensionView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.setShowLoad(enable)
        }
    }

    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SuspensionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "showMessage" with ShowMessageCommand; because both are one-execution, each
     * kind is delivered rather than one replacing the other.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<SuspensionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuspensionView) {
            view.showMessage(id)
        }
    }

    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(id)
        }

        viewCommands.afterApply(command)
    }
}
