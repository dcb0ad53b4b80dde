/*
 * Moxy view state for the processing screen: each method queues a command, forwards the call to
 * every attached view, then lets afterApply remove it. Every command here, the BaseView ones
 * included, is one-execution. A call made while no view is attached is queued, delivered once when
 * a view attaches, and then dropped; nothing is replayed to a view that reattaches later.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PayProcessingView$$State` : MvpViewState<PayProcessingView>(), PayProcessingView {
    override fun showConnectionError(error: Boolean) {
        val _command = ShowConnectionErrorCommand(error)
        // beforeApply appends the command before the view check, keeping it for a view that is not
        // attached yet.
        viewCommands.beforeApply(_command)
        // The early return leaves the command queued, since afterApply is what removes a
        // one-execution command.
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showConnectionError(error)
        }
        viewCommands.afterApply(_command)
    }

    override fun setTitle(title: Int) {
        // A recreated view gets no title back from here, since the command is dropped after
        // delivery.
        val _command = SetTitleCommand(title)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(_command)
    }

    override fun reload() {
        // Example: two reload calls while detached queue two ReloadCommands, so the attaching view
        // reloads twice.
        val _command = ReloadCommand()
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.reload()
        }
        viewCommands.afterApply(_command)
    }

    override fun setLoad(value: Boolean) {
        // setLoad commands are not merged: true then false while detached delivers both, in that
        // order.
        val _command = SetLoadCommand(value)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoad(value)
        }
        viewCommands.afterApply(_command)
    }

    override fun startUrl(url: String?, postData: String?, inApp: Boolean) {
        // url and postData stay nullable and reach the view as passed; inApp is forwarded
        // unchanged too.
        val _command = StartUrlCommand(url, postData, inApp)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.startUrl(url, postData, inApp)
        }
        viewCommands.afterApply(_command)
    }

    override fun setShowLoad(enable: Boolean) {
        val _command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setShowLoad(enable)
        }
        viewCommands.afterApply(_command)
    }

    override fun showMessage(message: String) {
        val _command = ShowMessageCommand(message)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(_command)
    }

    override fun showMessage(id: Int?) {
        val _command = ShowMessage1Command(id)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(id)
        }
        viewCommands.afterApply(_command)
    }

    /**
     * Both showMessage overloads share the tag but use different classes, one per parameter type.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<PayProcessingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PayProcessingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<PayProcessingView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * Unlike the saved-cards state, this connection-error command is one-execution, so the error
     * flag is not restored on reattach.
     */
    inner class ShowConnectionErrorCommand(val error: Boolean) : ViewCommand<PayProcessingView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.showConnectionError(error)
        }
    }

    inner class SetTitleCommand(val title: Int) : ViewCommand<PayProcessingView>("setTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.setTitle(title)
        }
    }

    inner class ReloadCommand( ) : ViewCommand<PayProcessingView>("reload", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.reload()
        }
    }

    inner class SetLoadCommand(val value: Boolean) : ViewCommand<PayProcessingView>("setLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.setLoad(value)
        }
    }

    /**
     * Stores all three arguments so a queued call can be replayed with the same URL, post data and
     * in-app flag.
     */
    inner class StartUrlCommand(val url: String?, val postData: String?, val inApp: Boolean) : ViewCommand<PayProcessingView>("startUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayProcessingView) {
            view.startUrl(url, postData, inApp)
        }
    }

}
