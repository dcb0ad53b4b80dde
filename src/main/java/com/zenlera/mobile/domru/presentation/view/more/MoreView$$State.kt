/*
 * Buffers presenter calls for MoreView. Each method builds a command, lets viewCommands queue it
 * according to its strategy, forwards the call to every attached view, and then lets afterApply
 * trim the queue. With no view attached, the method stops after queuing, and the command is
 * replayed through its apply method when a view attaches. Menu items, version text and the refresh
 * flag are kept as their newest value for replay. The quit dialog, call start, connection error,
 * load toggle and messages run only once.
 */
package com.zenlera.mobile.domru.presentation.view.more

import com.zenlera.mobile.domru.models.menu.MenuItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MoreView$$State` : MvpViewState<MoreView>(), MoreView {
    /**
     * setMenuElements and setVersion replace any earlier queued command of their own kind. After
     * calls with list A and then list B, only B is replayed to a new view.
     */
    override fun setMenuElements(elements: List<MenuItem>) {
        val command: ViewCommand<MoreView> = SetMenuElementsCommand(elements)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMenuElements(elements) }
        viewCommands.afterApply(command)
    }

    override fun setVersion(text: String, version: String) {
        val command: ViewCommand<MoreView> = SetVersionCommand(text, version)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setVersion(text, version) }
        viewCommands.afterApply(command)
    }

    override fun showQuitDialog() {
        val command: ViewCommand<MoreView> = ShowQuitDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showQuitDialog() }
        viewCommands.afterApply(command)
    }

    override fun startActivityCall(phone: String) {
        val command: ViewCommand<MoreView> = StartActivityCallCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startActivityCall(phone) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest refresh value is kept. setRefresh(true) followed by setRefresh(false) while
     * detached leaves one queued command holding false.
     */
    override fun setRefresh(refreshing: Boolean) {
        val command: ViewCommand<MoreView> = SetRefreshCommand(refreshing)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setRefresh(refreshing) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the refresh flag, showConnectionError runs once. A view recreated after the call
     * already ran gets no error state from the queue.
     */
    override fun showConnectionError(visible: Boolean) {
        val command: ViewCommand<MoreView> = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConnectionError(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * setShowLoad and both showMessage overloads are not declared in MoreView; they come from
     * BaseView. Here they are implemented with one-execution commands.
     */
    override fun setShowLoad(enable: Boolean) {
        val command: ViewCommand<MoreView> = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setShowLoad(enable) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<MoreView> = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int?) {
        val command: ViewCommand<MoreView> = ShowMessage1Command(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id) }
        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix keeps the command class for the Int? overload separate from the String
     * overload's class, while both carry the same showMessage tag. A null id is passed to the view
     * as is.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<MoreView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MoreView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.showMessage(message)
        }
    }

    /**
     * Once a load toggle has reached a view, it is dropped from the queue. A recreated view only
     * sees a later setShowLoad call.
     */
    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<MoreView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowConnectionErrorCommand(val visible: Boolean) :
        ViewCommand<MoreView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.showConnectionError(visible)
        }
    }

    inner class SetRefreshCommand(val refreshing: Boolean) :
        ViewCommand<MoreView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.setRefresh(refreshing)
        }
    }

    inner class StartActivityCallCommand(val phone: String) :
        ViewCommand<MoreView>("startActivityCall", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.startActivityCall(phone)
        }
    }


    inner class ShowQuitDialogCommand :
        ViewCommand<MoreView>("showQuitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.showQuitDialog()
        }
    }

    inner class SetVersionCommand(val text: String, val version: String) :
        ViewCommand<MoreView>("setVersion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.setVersion(text, version)
        }
    }

    inner class SetMenuElementsCommand(val elements: List<MenuItem>) :
        ViewCommand<MoreView>("setMenuElements", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreView) {
            view.setMenuElements(elements)
        }
    }

}
