/*
 * Buffers WebFormView calls from a presenter and forwards them to attached views. Each override
 * wraps its arguments in a command and lets viewCommands queue it under that command's strategy.
 * It returns early when no view is attached. Otherwise it calls every attached view and then lets
 * the strategy clean up through afterApply. Queued commands are replayed through their apply
 * methods when a view attaches, so a call made while detached is not lost.
 */
package com.zenlera.mobile.domru.presentation.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WebFormView$$State` : MvpViewState<WebFormView>(), WebFormView {

    /**
     * With add-to-end-single, calling setTitle("A") and then setTitle("B") while detached leaves
     * only the B command queued, so an attaching view shows title B.
     */
    override fun setTitle(title: String?) {
        val  command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setTitle(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The early return skips afterApply. A detached one-execution loadUrl therefore stays queued
     * until a view attaches, is applied there once, and is then dropped, so a later re-attach does
     * not load the URL again.
     */
    override fun loadUrl(url: String) {
        val  command = LoadUrlCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadUrl(url)
        }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError(show: Boolean) {
        val  command = ShowConnectionErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConnectionError(show)
        }
        viewCommands.afterApply(command)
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

    override fun showMessage(message: String) {
        val  command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int?) {
        // ShowMessage1Command keeps the id overload separate from the text overload, although both
        // carry the tag showMessage.
        val  command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the matching view method in
     * apply. The name and strategy class passed to ViewCommand decide how the queue treats it.
     */
    inner class SetTitleCommand(val title: String?) :
        ViewCommand<WebFormView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WebFormView) {
            view.setTitle(title)
        }
    }

    inner class LoadUrlCommand(val url: String) :
        ViewCommand<WebFormView>("loadUrl", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WebFormView) {
            view.loadUrl(url)
        }
    }

    inner class ShowConnectionErrorCommand(val show: Boolean) :
        ViewCommand<WebFormView>("showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WebFormView) {
            view.showConnectionError(show)
        }
    }


    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<WebFormView>("setShowLoad", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WebFormView) {
           view.setShowLoad(enable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<WebFormView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WebFormView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<WebFormView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WebFormView) {
            view.showMessage(id)
        }
    }
}
