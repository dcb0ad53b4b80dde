/*
 * Relays every call on the activate-promised-payment dialog view through Moxy's command queue, so
 * presenter calls made while no view is attached are not lost. Each method wraps its arguments in
 * an inner ViewCommand and lets the queue's strategy record it. It then forwards the call directly
 * to each attached view and lets the strategy prune the command. On attach, Moxy replays the
 * commands still queued by calling their apply methods. setMessage is the one command with
 * one-time delivery; the rest keep only their latest value and survive for views that attach
 * later.
 */
package com.zenlera.mobile.domru.presentation.view.pay.promised

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Is what the presenter calls in place of a concrete view; the views set and the viewCommands
 * queue are inherited from MvpViewState.
 */
class `ActivatePromisedPaymentDialogView$$State`(
) : MvpViewState<ActivatePromisedPaymentDialogView>(), ActivatePromisedPaymentDialogView {
    /**
     * Captures the message so it can be delivered to a view that attaches after setMessage was
     * called.
     */
    inner class SetMessageCommand(val message: String) : ViewCommand<ActivatePromisedPaymentDialogView>("setMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setMessage(message)
        }
    }

    override fun setMessage(message: String) {
        val command: SetMessageCommand = SetMessageCommand(message)
        // Recording happens before the no-view check, so the message waits in the queue when
        // nothing is attached.
        viewCommands.beforeApply(command)
        // With no attached view the command stays queued and is applied on the next attach;
        // afterApply is skipped, so a one-time command is not dropped before it has run.
        if (hasNotView()) {
            return
        }
        // Attached views get the call directly, not through SetMessageCommand.apply.
        for (view in views) {
            view.setMessage(message)
        }
        // Under the one-time strategy this removes the command, so a view attaching later does not
        // see the same message again.
        viewCommands.afterApply(command)
    }

    /**
     * success and error are separate command kinds, so a queue holding both replays them in the
     * order they were issued.
     */
    inner class SuccessCommand : ViewCommand<ActivatePromisedPaymentDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.success()
        }
    }

    override fun success() {
        val command: SuccessCommand = SuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.success()
        }
        viewCommands.afterApply(command)
    }

    inner class ErrorCommand : ViewCommand<ActivatePromisedPaymentDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.error()
        }
    }

    override fun error() {
        val command: ErrorCommand = ErrorCommand()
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
     * Example: setState(A) then setState(B) while detached leaves only SetStateCommand(B) queued,
     * because the strategy removes the earlier command of the same kind before adding the new one
     * at the end.
     */
    inner class SetStateCommand(val state: ProgressDialogState) : ViewCommand<ActivatePromisedPaymentDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setState(state)
        }
    }

    override fun setState(state: ProgressDialogState) {
        val command: SetStateCommand = SetStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy this stays queued after running, so a view that attaches later
     * also receives dismissDialog on replay.
     */
    inner class DismissDialogCommand : ViewCommand<ActivatePromisedPaymentDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.dismissDialog()
        }
    }

    override fun dismissDialog() {
        val command: DismissDialogCommand = DismissDialogCommand()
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
     * The four CharSequence commands are separate kinds, so title, description and both action
     * names each keep their own latest value in the queue.
     */
    inner class SetConfirmDialogTitleCommand(val text: CharSequence) : ViewCommand<ActivatePromisedPaymentDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    override fun setConfirmDialogTitle(text: CharSequence) {
        val command: SetConfirmDialogTitleCommand = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) : ViewCommand<ActivatePromisedPaymentDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        val command: SetConfirmDialogDescCommand = SetConfirmDialogDescCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogDesc(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) : ViewCommand<ActivatePromisedPaymentDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        val command: SetConfirmDialogNextActionNameCommand = SetConfirmDialogNextActionNameCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogNextActionName(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) : ViewCommand<ActivatePromisedPaymentDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        val command: SetConfirmDialogCancelActionNameCommand = SetConfirmDialogCancelActionNameCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogCancelActionName(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Orientation is queued like the texts, so a view attaching later gets the same button layout
     * on replay.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) : ViewCommand<ActivatePromisedPaymentDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivatePromisedPaymentDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }

    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command: SetConfirmButtonOrientationCommand = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmButtonOrientation(orientation)
        }
        viewCommands.afterApply(command)
    }
}
