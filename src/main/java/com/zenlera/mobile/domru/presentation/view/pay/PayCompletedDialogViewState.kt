/*
 * Moxy view state for the pay-completed dialog, standing between presenter and dialog view: each
 * method records a command, forwards the call to all attached views, then lets the queue finish
 * the command. The inherited progress-dialog calls (orientation, button names, texts, state,
 * dismiss, error, success) use AddToEndSingle. The newest of each kind survives and is replayed to
 * every view that attaches, while title, description and sum are one-execution and reach a view
 * only once. Replay follows the queue, so kept commands arrive in the order of their latest call.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PayCompletedDialogView$$State` : MvpViewState<PayCompletedDialogView>(), PayCompletedDialogView {
    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val _command = SetConfirmButtonOrientationCommand(orientation)
        // Runs before the view check so the call is queued even when nothing is attached.
        viewCommands.beforeApply(_command)
        // Without a view, afterApply is skipped; the queued command is delivered when a view
        // attaches.
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmButtonOrientation(orientation)
        }
        viewCommands.afterApply(_command)
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        // Cancel and next button labels are separate command classes, so setting one never
        // replaces the other in the queue.
        val _command = SetConfirmDialogCancelActionNameCommand(text)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogCancelActionName(text)
        }
        viewCommands.afterApply(_command)
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        val _command = SetConfirmDialogNextActionNameCommand(text)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogNextActionName(text)
        }
        viewCommands.afterApply(_command)
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        val _command = SetConfirmDialogDescCommand(text)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogDesc(text)
        }
        viewCommands.afterApply(_command)
    }

    /**
     * Example: setConfirmDialogTitle("A") then setConfirmDialogTitle("B") while detached leaves
     * only B queued, and each later attach shows B.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val _command = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setConfirmDialogTitle(text)
        }
        viewCommands.afterApply(_command)
    }

    override fun dismissDialog() {
        // Dismiss is kept with AddToEndSingle, so a view attaching after this call is dismissed
        // again on replay.
        val _command = DismissDialogCommand()
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.dismissDialog()
        }
        viewCommands.afterApply(_command)
    }

    override fun setState(state: ProgressDialogState) {
        // Only the latest state survives in the queue, so a reattached dialog shows the last state
        // set.
        val _command = SetStateCommand(state)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setState(state)
        }
        viewCommands.afterApply(_command)
    }

    override fun error() {
        // error and success are separate command classes, so AddToEndSingle keeps one of each, and
        // a view attaching later receives both in the order they were last called.
        val _command = ErrorCommand()
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        // Every attached view gets the call; with several views each one receives it.
        for (view in views) {
            view.error()
        }
        viewCommands.afterApply(_command)
    }

    override fun success() {
        val _command = SuccessCommand()
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.success()
        }
        viewCommands.afterApply(_command)
    }

    override fun setPaySum(sum: CharSequence) {
        // One-execution: afterApply drops this command once delivered, so a recreated dialog does
        // not get the sum again.
        val _command = SetPaySumCommand(sum)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setPaySum(sum)
        }
        viewCommands.afterApply(_command)
    }

    override fun setDescription(desc: String) {
        val _command = SetDescriptionCommand(desc)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setDescription(desc)
        }
        viewCommands.afterApply(_command)
    }

    override fun setTitle(title: String) {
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

    /**
     * Commands store their arguments so the queue can replay the call on a view that attaches
     * later.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) : ViewCommand<PayCompletedDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) : ViewCommand<PayCompletedDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) : ViewCommand<PayCompletedDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) : ViewCommand<PayCompletedDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) : ViewCommand<PayCompletedDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    /**
     * Carries no data; AddToEndSingle still keeps one instance, replaced on each dismissDialog
     * call.
     */
    inner class DismissDialogCommand( ) : ViewCommand<PayCompletedDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.dismissDialog()
        }
    }

    inner class SetStateCommand(val state: ProgressDialogState) : ViewCommand<PayCompletedDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setState(state)
        }
    }

    inner class ErrorCommand( ) : ViewCommand<PayCompletedDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.error()
        }
    }

    inner class SuccessCommand( ) : ViewCommand<PayCompletedDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.success()
        }
    }

    /**
     * The strategy matches the interface's type-level one-execution annotation, unlike the
     * inherited dialog commands above.
     */
    inner class SetPaySumCommand(val sum: CharSequence) : ViewCommand<PayCompletedDialogView>("setPaySum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setPaySum(sum)
        }
    }

    inner class SetDescriptionCommand(val desc: String) : ViewCommand<PayCompletedDialogView>("setDescription", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setDescription(desc)
        }
    }

    /**
     * Same one-execution rule: title and description sent while detached are applied once on
     * attach, then removed.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<PayCompletedDialogView>("setTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCompletedDialogView) {
            view.setTitle(title)
        }
    }

}
