/*
 * Queues each call made on the add-card result dialog view as a Moxy command and forwards it to
 * every attached view, so the dialog can be brought back to its last state after its view is
 * recreated or reattached. Each override builds a command holding its arguments and lets
 * viewCommands.beforeApply apply that command's strategy to the queue. It returns early when no
 * view is attached; otherwise it calls the same method on all views and then calls afterApply. The
 * inner command classes replay a stored call through apply when Moxy restores a view.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * MvpViewState supplies the views set and the viewCommands queue, and implementing the view
 * interface as well lets a presenter call this object in place of the real view.
 */
class `AddPayCardResultDialogView$$State` : MvpViewState<AddPayCardResultDialogView>(),
                                        AddPayCardResultDialogView {

    /**
     * setMessage uses OneExecutionStateStrategy: the command is appended, then removed by
     * afterApply once the views have received it, so a message is not shown again on a later
     * reattach.
     */
    override fun setMessage(message: String?) {
        val command = SetMessageCommand(message)
        // This runs before the view check so the queue changes even while detached, and it is the
        // step where the strategy keeps or drops older commands.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued for replay on attach.
        // Calling setMessage("a") then setMessage("b") while detached delivers both, in that
        // order, once each.
        if (hasNotView()) return
        for (view in views) {
            view.setMessage(message)
        }
        // This must come after the loop, because for one-execution commands it removes the entry
        // only once the views have run it.
        viewCommands.afterApply(command)
    }

    inner class SetMessageCommand(val message: String?) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setMessage", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setMessage(message)
        }
    }

    /**
     * Under AddToEndSingleStrategy, success keeps at most one queued entry and is not removed
     * after delivery, so a reattached view runs success again.
     */
    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.success()
        }
        viewCommands.afterApply(command)
    }

    inner class SuccessCommand :
            ViewCommand<AddPayCardResultDialogView>(
                    "success", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.success()
        }
    }

    /**
     * error follows the same single-entry rule as success, so repeated errors replay as one call.
     */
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
            ViewCommand<AddPayCardResultDialogView>(
                    "error", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.error()
        }
    }

    /**
     * Only the last state is kept for replay.
     */
    override fun setState(state: ProgressDialogState) {
        // With setState(A) then setState(B) while detached, the queue ends with only
        // SetStateCommand(B), and the attaching view applies B alone.
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setState(state)
        }
        viewCommands.afterApply(command)
    }

    inner class SetStateCommand(val state: ProgressDialogState) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setState", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setState(state)
        }
    }

    /**
     * The dismiss command stays queued after it runs, so a view recreated later closes again
     * through replay, and many calls still leave one entry.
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
            ViewCommand<AddPayCardResultDialogView>(
                    "dismissDialog", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.dismissDialog()
        }
    }

    /**
     * The title, description and both button names each keep their newest value in the queue, so a
     * recreated dialog is rebuilt with the texts last set.
     */
    override fun setConfirmDialogTitle(title: CharSequence) {
        val command = SetConfirmDialogTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogTitle(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the exact CharSequence passed to setConfirmDialogTitle, and replay hands that same
     * object to the view.
     */
    inner class SetConfirmDialogTitleCommand(val text: CharSequence) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setConfirmDialogTitle", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    override fun setConfirmDialogDesc(desc: CharSequence) {
        val command = SetConfirmDialogDescCommand(desc)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogDesc(desc)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setConfirmDialogDesc", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    /**
     * The next and cancel action names are separate commands, so setting one never drops the
     * queued other.
     */
    override fun setConfirmDialogNextActionName(nextActionName: CharSequence) {
        val command = SetConfirmDialogNextActionNameCommand(nextActionName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogNextActionName(nextActionName)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    override fun setConfirmDialogCancelActionName(cancelActionName: CharSequence) {
        val command = SetConfirmDialogCancelActionNameCommand(cancelActionName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogCancelActionName(cancelActionName)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    /**
     * A new orientation replaces a queued one.
     */
    override fun setConfirmButtonOrientation(value: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmButtonOrientation(value)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the orientation so that replay reapplies the last value to a newly attached dialog.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
            ViewCommand<AddPayCardResultDialogView>(
                    "setConfirmButtonOrientation", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: AddPayCardResultDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
