/*
 * Buffers and forwards each call of the change-password dialog view, so a presenter can call it
 * whether or not a view is attached. Each override wraps its arguments in a command and lets the
 * queue's strategy record it with beforeApply. Only when views are attached does it then call each
 * of them directly and let the strategy finish with afterApply. Queued commands are replayed
 * through their apply methods when a view attaches. setMessage uses a one-shot strategy, while all
 * other calls keep only their latest command, so a re-created view gets back its last state.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.profile

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangePasswordDialogView$$State` : MvpViewState<ChangePasswordDialogView>(), ChangePasswordDialogView {

    /**
     * Example: if setMessage runs while no view is attached, it returns after beforeApply and the
     * command stays queued. The next view to attach gets it once through SetMessageCommand.apply,
     * and then it is dropped.
     */
    override fun setMessage(message: String) {
        val command = SetMessageCommand(message)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, which is what leaves the command in the queue for
        // the next view.
        if (hasNotView()) return

        for (view in views) {
            view.setMessage(message)
        }
        // For the one-shot strategy this removes the command just delivered, so a view that
        // reattaches does not see the message twice.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the message so the queue can replay it on a view later; the string passed to the
     * superclass is the command's tag.
     */
    inner class SetMessageCommand(val message: String) :
        ViewCommand<ChangePasswordDialogView>("setMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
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
     * Under the add-to-end-single strategy, a new SuccessCommand replaces an earlier queued one.
     * ErrorCommand is a separate class, so a success and an error can both stay queued and replay
     * in call order.
     */
    inner class SuccessCommand :
        ViewCommand<ChangePasswordDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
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
        ViewCommand<ChangePasswordDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
            view.error()
        }
    }

    /**
     * Example: setState(a) then setState(b) with no view attached leaves only SetStateCommand(b)
     * queued, so the attaching view receives b and never a.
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
        ViewCommand<ChangePasswordDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
            view.setState(state)
        }
    }

    /**
     * The dismiss command stays queued even after delivery, so a view that attaches later is
     * dismissed again when the queue replays.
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
        ViewCommand<ChangePasswordDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
            view.dismissDialog()
        }
    }

    /**
     * Each confirm-dialog text or label keeps only its latest value in the queue, replacing the
     * earlier command of the same class.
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
        ViewCommand<ChangePasswordDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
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
        ViewCommand<ChangePasswordDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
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
     * The action name is kept in a field called text, and apply passes it back to
     * setConfirmDialogNextActionName unchanged.
     */
    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) :
        ViewCommand<ChangePasswordDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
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
        ViewCommand<ChangePasswordDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setConfirmButtonOrientation(orientation)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replayed like the texts: only the last orientation survives in the queue, and a later view
     * receives it through apply.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
        ViewCommand<ChangePasswordDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
