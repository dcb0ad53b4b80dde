/*
 * Records each call on the add-card view as a Moxy command and forwards it to every attached view,
 * so a recreated screen can catch up on calls it missed. Every override follows the same order:
 * build the command, let viewCommands.beforeApply apply its strategy, stop if no view is attached,
 * call all views, then call afterApply. Only showConnectionError persists after delivery; the
 * other commands run once.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AddPayCardView$$State` : MvpViewState<AddPayCardView>(), AddPayCardView {

    /**
     * setLoad is one-execution: a call made while detached is delivered once on attach and then
     * dropped, so the load flag is not sent again on later reattaches.
     */
    override fun setLoad(load: Boolean) {
        val command = SetLoadCommand(load)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoad(load)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLoadCommand(val load: Boolean) :
            ViewCommand<AddPayCardView>(
                    "setLoad", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.setLoad(load)
        }
    }

    /**
     * All three arguments are captured together so that a queued open request replays with the
     * same url, post data and inApp flag, and a null url or postData is passed through unchanged.
     */
    override fun startUrl(url: String?, postData: String?, inApp: Boolean) {
        val command = StartUrlCommand(url, postData, inApp)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startUrl(url, postData, inApp)
        }
        viewCommands.afterApply(command)
    }

    inner class StartUrlCommand(val url: String?, val postData: String?, val inApp: Boolean) :
            ViewCommand<AddPayCardView>(
                    "startUrl", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.startUrl(url, postData, inApp)
        }
    }

    /**
     * reload carries no arguments, and two calls made while detached stay as two queued commands
     * that both run on attach.
     */
    override fun reload() {
        val command = ReloadCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reload()
        }
        viewCommands.afterApply(command)
    }

    inner class ReloadCommand :
            ViewCommand<AddPayCardView>(
                    "reload", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.reload()
        }
    }

    /**
     * Unlike the other commands here, this one stays queued after delivery and a newer call
     * replaces the older one. For example, showConnectionError(true) then
     * showConnectionError(false) replays only false to a reattached view.
     */
    override fun showConnectionError(show: Boolean) {
        val command = ShowConnectionErrorCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionError(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand(val show: Boolean) :
            ViewCommand<AddPayCardView>(
                    "showConnectionError", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.showConnectionError(show)
        }
    }

    /**
     * setShowLoad takes the same one-execution path as setLoad.
     */
    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setShowLoad(enable)
        }
        viewCommands.afterApply(command)
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
            ViewCommand<AddPayCardView>(
                    "setShowLoad", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.setShowLoad(enable)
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

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<AddPayCardView>(
                    "showMessage", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.showMessage(message)
        }
    }

    /**
     * The Int? overload uses its own command class, ShowMessage1Command, but shares the
     * "showMessage" tag with the String overload, and both run only once.
     */
    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay passes the nullable id through unchanged, null included.
     */
    inner class ShowMessage1Command(val id: Int?) :
            ViewCommand<AddPayCardView>(
                    "showMessage", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardView) {
            view.showMessage(id)
        }
    }
}
