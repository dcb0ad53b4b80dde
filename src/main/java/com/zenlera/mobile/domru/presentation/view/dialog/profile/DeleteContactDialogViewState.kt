/*
 * Buffers and forwards each call of the contact-deletion dialog view, so a presenter can call it
 * with or without an attached view. Each override builds a command and hands it to the queue's
 * strategy with beforeApply. If views are attached, it calls each one directly and then lets the
 * strategy finish with afterApply. When a view attaches, queued commands replay through their
 * apply methods. The message is one-shot, while the remaining calls keep only their newest
 * command, so a re-created dialog shows its last progress state and texts.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.profile

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DeleteContactDialogView$$State` : MvpViewState<DeleteContactDialogView>(), DeleteContactDialogView {

    /**
     * Takes a CharSequence, so styled text can reach the view unchanged; no conversion to String
     * happens here.
     */
    override fun setMessage(message: CharSequence) {
        val command = SetMessageCommand(message)
        viewCommands.beforeApply(command)

        // Without views, the method ends before afterApply, which leaves the command queued for
        // replay to the next view that attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setMessage(message)
        }
        // For the one-shot message this drops the delivered command, so it is shown once even if
        // the view is re-created.
        viewCommands.afterApply(command)
    }

    /**
     * The message is captured here so that apply can deliver it to a view that attaches after the
     * call.
     */
    inner class SetMessageCommand(val message: CharSequence) :
        ViewCommand<DeleteContactDialogView>("setMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setMessage(message)
        }
    }

    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.success()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SuccessCommand and ErrorCommand are different classes, so a queued success is not replaced
     * by a later error; both replay in the order they were called.
     */
    inner class SuccessCommand :
        ViewCommand<DeleteContactDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.success()
        }
    }

    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.error()
        }
        viewCommands.afterApply(command)
    }

    inner class ErrorCommand :
        ViewCommand<DeleteContactDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.error()
        }
    }

    /**
     * Example: setState(x) followed by setState(y) leaves only SetStateCommand(y) in the queue, so
     * a view attaching afterwards sees y alone.
     */
    override fun setState(state: ProgressDialogState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setState(state)
        }
        viewCommands.afterApply(command)
    }

    inner class SetStateCommand(val state: ProgressDialogState) :
        ViewCommand<DeleteContactDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setState(state)
        }
    }

    /**
     * Under the add-to-end-single strategy, afterApply leaves this command queued, so a view
     * attaching later is dismissed again on replay.
     */
    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.dismissDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class DismissDialogCommand :
        ViewCommand<DeleteContactDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.dismissDialog()
        }
    }

    /**
     * Title, description and both action names each keep one queued command, and a newer call
     * replaces the older one of the same class.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val command = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmDialogTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) :
        ViewCommand<DeleteContactDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        val command = SetConfirmDialogDescCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmDialogDesc(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) :
        ViewCommand<DeleteContactDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    override fun setConfirmDialogNextActionName(name: CharSequence) {
        val command = SetConfirmDialogNextActionNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmDialogNextActionName(name)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The action name is stored in a field called text, and apply hands it back to
     * setConfirmDialogNextActionName as given.
     */
    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) :
        ViewCommand<DeleteContactDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    override fun setConfirmDialogCancelActionName(name: CharSequence) {
        val command = SetConfirmDialogCancelActionNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmDialogCancelActionName(name)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) :
        ViewCommand<DeleteContactDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    /**
     * Orientation follows the same rule as the texts: only the last call stays queued and is
     * replayed when a view attaches.
     */
    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmButtonOrientation(orientation)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
        ViewCommand<DeleteContactDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteContactDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
