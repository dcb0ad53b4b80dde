/*
 * Routes calls on the promised-payment screen view through Moxy's command queue, both for the
 * methods of PromisedPaymentView and for the ones it inherits through BaseView. Each call becomes
 * an inner ViewCommand recorded by its strategy, is passed straight to every attached view, and is
 * then pruned by the strategy. Without an attached view the command waits in the queue and runs
 * when a view attaches. State-like calls use AddToEndSingleStrategy and survive for later views.
 * Messages, setShowLoad and dialogs use OneExecutionStateStrategy and are dropped once applied.
 */
package com.zenlera.mobile.domru.presentation.view.pay.promised

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PromisedPaymentView$$State`(
) : MvpViewState<PromisedPaymentView>(), PromisedPaymentView {
    /**
     * Example: showLoading(true) then showLoading(false) while detached leaves only
     * ShowLoadingCommand(false) queued, so a view attaching later is set straight to false.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<PromisedPaymentView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command: ShowLoadingCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        // Returning before afterApply keeps the command queued for replay; for one-time commands
        // such as showConnectionError, this is what keeps them from being removed before any view
        // has run them.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    inner class SetRefreshCommand(val refresh: Boolean) : ViewCommand<PromisedPaymentView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.setRefresh(refresh)
        }
    }

    override fun setRefresh(refresh: Boolean) {
        val command: SetRefreshCommand = SetRefreshCommand(refresh)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setRefresh(refresh)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds all four values so a replay restores title, info, action text and offer flag together;
     * null texts are passed through as given.
     */
    inner class SetDataCommand(val titleText: CharSequence?, val infoText: CharSequence?, val actionText: CharSequence?, val offerVisible: Boolean) : ViewCommand<PromisedPaymentView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.setData(titleText, infoText, actionText, offerVisible)
        }
    }

    override fun setData(titleText: CharSequence?, infoText: CharSequence?, actionText: CharSequence?, offerVisible: Boolean) {
        val command: SetDataCommand = SetDataCommand(titleText, infoText, actionText, offerVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setData(titleText, infoText, actionText, offerVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-time, so a view that attaches after the error was already applied does not show it
     * again.
     */
    inner class ShowConnectionErrorCommand(val show: Boolean) : ViewCommand<PromisedPaymentView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showConnectionError(show)
        }
    }

    override fun showConnectionError(show: Boolean) {
        val command: ShowConnectionErrorCommand = ShowConnectionErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showConnectionError(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Separate kind from SetDataCommand, so action visibility keeps its own latest value apart
     * from setData.
     */
    inner class ShowActionCommand(val visible: Boolean) : ViewCommand<PromisedPaymentView>("showAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showAction(visible)
        }
    }

    override fun showAction(visible: Boolean) {
        val command: ShowActionCommand = ShowActionCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAction(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable message is queued as given, and the command is removed after it has been
     * applied once.
     */
    inner class ShowDescriptionDialogCommand(val message: CharSequence?) : ViewCommand<PromisedPaymentView>("showDescriptionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showDescriptionDialog(message)
        }
    }

    override fun showDescriptionDialog(message: CharSequence?) {
        val command: ShowDescriptionDialogCommand = ShowDescriptionDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDescriptionDialog(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setShowLoad is not declared in PromisedPaymentView, so it comes through BaseView; unlike
     * showLoading, it is one-time and not restored for a later view.
     */
    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<PromisedPaymentView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.setShowLoad(enable)
        }
    }

    override fun setShowLoad(enable: Boolean) {
        val command: SetShowLoadCommand = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setShowLoad(enable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PromisedPaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command: ShowMessageCommand = ShowMessageCommand(message)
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
     * Overload of showMessage taking a nullable Int. It shares the showMessage tag with
     * ShowMessageCommand but is a separate class, and both are one-time.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<PromisedPaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PromisedPaymentView) {
            view.showMessage(id)
        }
    }

    /**
     * One-time commands are only appended, never replaced, so two calls made while detached both
     * run, in issue order, when a view attaches.
     */
    override fun showMessage(id: Int?) {
        val command: ShowMessage1Command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(id)
        }
        viewCommands.afterApply(command)
    }
}
