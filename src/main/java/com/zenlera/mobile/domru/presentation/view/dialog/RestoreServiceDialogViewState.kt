/*
 * Mirrors each RestoreServiceDialogView call into a command queue and then to every attached
 * dialog view. Each override builds a command holding its arguments and passes it to
 * viewCommands.beforeApply. It then forwards the call to the views and ends with
 * viewCommands.afterApply. All eleven commands here use AddToEndSingleStrategy, so the queue holds
 * at most the latest call of each kind. A view that attaches later gets those calls replayed in
 * the order they were last made.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * View state of the dialog which shows status of service restoration.
 */
class `RestoreServiceDialogView$$State` : MvpViewState<RestoreServiceDialogView>(), RestoreServiceDialogView {
    /**
     * setMessage and setHeader use AddToEndSingleStrategy, as the view interface annotates them,
     * so a restored view shows only the latest message and header.
     */
    override fun setMessage(message: String) {
        val command = SetMessageCommand(message)
        // The command is filed before the view check, so a call made while the dialog is detached
        // is still kept for later.
        viewCommands.beforeApply(command)

        // Returning here skips both the direct call and afterApply, and the queued command is what
        // reaches the view once it attaches.
        if (hasNotView()) {
            return
        }

        // Every attached view in views receives the same message.
        for (view in views) {
            view.setMessage(message)
        }

        // afterApply does nothing more for AddToEndSingleStrategy, so the command stays queued for
        // later replay.
        viewCommands.afterApply(command)
    }

    /**
     * Calling setHeader("X") and then setHeader("Y") leaves one SetHeaderCommand holding "Y", and
     * a new view receives setHeader("Y") once.
     */
    override fun setHeader(header: String) {
        val command = SetHeaderCommand(header)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setHeader(header)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the payment dialog's one-shot result calls, success stays queued here, so a view that
     * attaches again is told of the success again.
     */
    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.success()
        }

        viewCommands.afterApply(command)
    }

    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.error()
        }

        viewCommands.afterApply(command)
    }

    /**
     * setState and dismissDialog are each queued singly. After setState(LOADER),
     * setState(CONFIRM_ACTION) and dismissDialog, a new view gets setState(CONFIRM_ACTION)
     * followed by dismissDialog.
     */
    override fun setState(state: ProgressDialogState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.dismissDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The four confirm-dialog text setters keep separate queue entries, so setting the title does
     * not drop a queued description.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val command = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConfirmDialogTitle(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        val command = SetConfirmDialogDescCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConfirmDialogDesc(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        val command = SetConfirmDialogNextActionNameCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConfirmDialogNextActionName(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        val command = SetConfirmDialogCancelActionNameCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConfirmDialogCancelActionName(text)
        }

        viewCommands.afterApply(command)
    }

    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConfirmButtonOrientation(orientation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command classes keep the arguments of the last call, so apply can replay them on any
     * view that attaches later.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
            ViewCommand<RestoreServiceDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) :
            ViewCommand<RestoreServiceDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) :
            ViewCommand<RestoreServiceDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) :
            ViewCommand<RestoreServiceDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) :
            ViewCommand<RestoreServiceDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }


    inner class DismissDialogCommand :
            ViewCommand<RestoreServiceDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.dismissDialog()
        }
    }

    inner class SetStateCommand(val state: ProgressDialogState) :
            ViewCommand<RestoreServiceDialogView>("setState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setState(state)
        }
    }


    inner class ErrorCommand :
            ViewCommand<RestoreServiceDialogView>("error", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.error()
        }
    }

    inner class SuccessCommand :
            ViewCommand<RestoreServiceDialogView>("success", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.success()
        }
    }

    /**
     * The header is stored as passed, so a replay shows exactly the header last given.
     */
    inner class SetHeaderCommand(val header: String)
        : ViewCommand<RestoreServiceDialogView>("setHeader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setHeader(header)
        }
    }

    /**
     * Like SetHeaderCommand, it is replaced by each newer setMessage call rather than stacked.
     */
    inner class SetMessageCommand(val message: String)
        : ViewCommand<RestoreServiceDialogView>("setMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestoreServiceDialogView) {
            view.setMessage(message)
        }
    }
}
