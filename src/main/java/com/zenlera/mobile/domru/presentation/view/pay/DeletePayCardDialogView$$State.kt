/*
 * Keeps the delete-card dialog view in step with its presenter through Moxy: each call is wrapped
 * in a command, run through that command's strategy on viewCommands, passed to every attached view
 * if there are any, and finished with afterApply. When no view is attached the method returns
 * after beforeApply, so the queued command waits and is replayed when a view attaches. setMessage
 * runs once and is then dropped, while the other commands keep one entry each and replay on every
 * reattach.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as the view toward the presenter, while MvpViewState holds the attached views and the
 * command queue.
 */
class `DeletePayCardDialogView$$State` : MvpViewState<DeletePayCardDialogView>(),
                                     DeletePayCardDialogView {

    /**
     * A null message is accepted and stored as it is. Because the command is one-execution, a
     * message sent while detached appears once on attach and never again.
     */
    override fun setMessage(message: String?) {
        val command = SetMessageCommand(message)
        viewCommands.beforeApply(command)
        // Skipping afterApply here is what leaves the command in the queue for the next view that
        // attaches.
        if (hasNotView()) return
        for (view in views) {
            view.setMessage(message)
        }
        // This is called only after every view has run the call, so one-execution commands are
        // removed only once they are delivered.
        viewCommands.afterApply(command)
    }

    inner class SetMessageCommand(val message: String?) :
            ViewCommand<DeletePayCardDialogView>(
                    "setMessage", OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setMessage(message)
        }
    }

    /**
     * success and error each stay queued after delivery, so a dialog recreated after a result
     * shows that result again. A second success call replaces the first instead of adding another.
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
            ViewCommand<DeletePayCardDialogView>(
                    "success", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.success()
        }
    }

    /**
     * Same replay rule as success: calling error three times while detached replays it once.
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
            ViewCommand<DeletePayCardDialogView>(
                    "error", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.error()
        }
    }

    /**
     * Calling setState(A), setState(B) and setState(C) leaves only the C command, which is what a
     * newly attached view receives.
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

    /**
     * Only the newest state survives for replay.
     */
    inner class SetStateCommand(val state: ProgressDialogState) :
            ViewCommand<DeletePayCardDialogView>(
                    "setState", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setState(state)
        }
    }

    /**
     * The command is kept in the queue after running, so a dialog recreated after dismissal is
     * closed again on attach, and repeated calls collapse to one entry.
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
            ViewCommand<DeletePayCardDialogView>(
                    "dismissDialog", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.dismissDialog()
        }
    }

    /**
     * Each text setter stores its own command, so replay restores the title, description and
     * button names independently, each at its latest value.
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
     * Keeps the CharSequence passed in and hands it back to the view on replay.
     */
    inner class SetConfirmDialogTitleCommand(val text: CharSequence) :
            ViewCommand<DeletePayCardDialogView>(
                    "setConfirmDialogTitle", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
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
            ViewCommand<DeletePayCardDialogView>(
                    "setConfirmDialogDesc", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    /**
     * The next-action name is tracked apart from the cancel-action name, so updating one leaves
     * the other queued.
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
            ViewCommand<DeletePayCardDialogView>(
                    "setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    /**
     * A new name still replaces an earlier queued name.
     */
    override fun setConfirmDialogCancelActionName(cancelActionName: CharSequence) {
        // Setting "No" then "Back" while detached leaves only the "Back" command, which is
        // delivered on attach.
        val command = SetConfirmDialogCancelActionNameCommand(cancelActionName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConfirmDialogCancelActionName(cancelActionName)
        }
        viewCommands.afterApply(command)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) :
            ViewCommand<DeletePayCardDialogView>(
                    "setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    /**
     * The orientation keeps only its newest value in the queue and is reapplied on every reattach.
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

    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
            ViewCommand<DeletePayCardDialogView>(
                    "setConfirmButtonOrientation", AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: DeletePayCardDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
