/*
 * Buffers AuthView calls and forwards them to the attached login views. Each override builds a
 * command holding its arguments, queues it in viewCommands according to its strategy, stops if no
 * view is attached, and otherwise calls every attached view before afterApply. Add-to-end-single
 * commands stay queued and are replayed on every attach. One-execution commands stay queued only
 * until they have run once. The inner command classes repeat the same call in apply during that
 * replay.
 */
package com.zenlera.mobile.domru.presentation.view.auth

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {

    /**
     * beforeApply runs first so the command is queued even when no view exists. For
     * add-to-end-single it also removes an earlier queued SetLoginErrorCommand, so only the newest
     * error is replayed.
     */
    override fun setLoginError(error: String) {
        val  command = SetLoginErrorCommand(error)
        viewCommands.beforeApply(command)

        // Returning before afterApply matters for one-execution commands: they stay in the queue
        // and run when a view attaches, instead of being removed without ever reaching a view.
        if (hasNotView()) {return }

        for (mView in views) {
            mView.setLoginError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun setPasswordError(error: String) {
        val  command = SetPasswordErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setPasswordError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With one-execution, setLogin("x") while detached is applied to the first view that attaches
     * and then removed. A view attaching after that never receives "x".
     */
    override fun setLogin(login: String) {
        val  command = SetLoginCommand(login)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setLogin(login)
        }

        viewCommands.afterApply(command)
    }

    override fun setPassword(password: String) {
        val  command = SetPasswordCommand(password)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setPassword(password)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setLoginEnable(false) followed by setLoginEnable(true) while detached leaves one queued
     * command with true, and that value is replayed on every later attach.
     */
    override fun setLoginEnable(enable: Boolean) {
        val  command = SetLoginEnableCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setLoginEnable(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dialog is one-execution, so each call opens it at most once, even if the view is
     * recreated afterwards. The argument is stored in the command's text field.
     */
    override fun showAgreementExistsDialog(agreement: String) {
        val  command = ShowAgreementExistsDialogCommand(agreement)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.showAgreementExistsDialog(agreement)
        }

        viewCommands.afterApply(command)
    }

    override fun showNotPhysDialog(error: String) {
        val  command = ShowNotPhysDialogCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.showNotPhysDialog(error)
        }

        viewCommands.afterApply(command)
    }

    override fun setTermText(text: CharSequence) {
        val  command = SetTermTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setTermText(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setActionText(text: String) {
        val  command = SetActionTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setActionText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command has no arguments, but it is still queued while detached, so the start request
     * reaches the next view to attach.
     */
    override fun startTerm() {
        val  command = StartTermCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.startTerm()
        }

        viewCommands.afterApply(command)
    }

    override fun startAppAfterAuth() {
        val  command = StartAppAfterAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.startAppAfterAuth()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Loading uses one-execution here, so setShowLoad(true) is delivered once and is not restored
     * to a view recreated afterwards.
     */
    override fun setShowLoad(enable: Boolean) {
        val  command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val  command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage1Command separates the nullable-id overload from the text overload. Both use the
     * tag showMessage.
     */
    override fun showMessage(id: Int?) {
        val  command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {return }

        for (view in views) {
            view.showMessage(id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds the arguments of one call. Its apply method is what the queue
     * invokes when it replays the call to a newly attached view.
     */
    inner class SetLoginErrorCommand(val error: String) :
        ViewCommand<AuthView>("setLoginError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setLoginError(error)
        }
    }

    inner class SetPasswordErrorCommand(val error: String) :
        ViewCommand<AuthView>("setPasswordError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setPasswordError(error)
        }
    }

    inner class SetLoginCommand(val login: String) :
        ViewCommand<AuthView>("setLogin", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setLogin(login)
        }
    }

    inner class SetPasswordCommand(val password: String) :
        ViewCommand<AuthView>("setPassword", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setPassword(password)
        }
    }

    inner class SetLoginEnableCommand(val enable: Boolean) :
        ViewCommand<AuthView>("setLoginEnable", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setLoginEnable(enable)
        }
    }

    /**
     * The agreement passed to showAgreementExistsDialog is kept here under the name text.
     */
    inner class ShowAgreementExistsDialogCommand(val text: String) :
        ViewCommand<AuthView>("showAgreementExistsDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.showAgreementExistsDialog(text)
        }
    }

    inner class ShowNotPhysDialogCommand(val text: String) :
        ViewCommand<AuthView>("showNotPhysDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.showNotPhysDialog(text)
        }
    }

    inner class SetTermTextCommand(val text: CharSequence) :
        ViewCommand<AuthView>("setTermText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setTermText(text)
        }
    }

    inner class SetActionTextCommand(val text: String) :
        ViewCommand<AuthView>("setActionText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setActionText(text)
        }
    }

    /**
     * The constructor takes no arguments because startTerm has none. Only the command's presence
     * in the queue matters.
     */
    inner class StartTermCommand() :
        ViewCommand<AuthView>("startTerm", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.startTerm()
        }
    }

    inner class StartAppAfterAuthCommand() :
        ViewCommand<AuthView>("startAppAfterAuth", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
           view.startAppAfterAuth()
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<AuthView>("setShowLoad", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AuthView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<AuthView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) {
            view.showMessage(id)
        }
    }

}
