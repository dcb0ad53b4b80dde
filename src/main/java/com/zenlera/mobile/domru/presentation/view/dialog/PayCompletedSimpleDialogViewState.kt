/*
 * Routes each PayCompletedSimpleDialogView call from a presenter through a command queue and then
 * to the attached dialog views. Every override builds a command object holding its arguments and
 * lets viewCommands file it by the command's strategy. It then forwards the call to each attached
 * view and lets viewCommands finish with the command. The queued commands can be replayed on a
 * view that attaches later. The two payment-result calls use OneExecutionStateStrategy, and all
 * the others use AddToEndSingleStrategy, matching the annotations on the view interfaces.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * View state of the dialog which shows status of pay completion.
 */
class `PayCompletedSimpleDialogView$$State` : MvpViewState<PayCompletedSimpleDialogView>(), PayCompletedSimpleDialogView {

    /**
     * The command is built first, so the call is recorded even when no view is attached.
     */
    override fun successful(paySum: CharSequence) {
        val command = SuccessfulCommand(paySum)
        // beforeApply passes the command to its strategy, and OneExecutionStateStrategy appends it
        // to the queue.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so this one-shot command
        // stays queued until a dialog view attaches. It is then delivered and dropped.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.successful(paySum)
        }

        // For OneExecutionStateStrategy, afterApply removes the command, so the successful result
        // is shown once and is not replayed when a view attaches again later.
        viewCommands.afterApply(command)
    }

    /**
     * Takes the same path as successful: it is queued, delivered once to attached views and then
     * removed, and it waits in the queue if no view is attached.
     */
    override fun failed() {
        val command = FailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.failed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * success and error are separate commands, so both can sit in the queue. Calling success, then
     * error, then success again leaves error followed by success, and a new view receives them in
     * that order.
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
     * Only one SetStateCommand is kept: after setState(LOADER) and then setState(CONFIRM_ACTION),
     * only CONFIRM_ACTION is restored on a newly attached view.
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
     * Only the latest title is kept: if "A" and then "B" are set while detached, an attaching view
     * receives "B" alone.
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
     * Each command class pairs a method name with the strategy that decides how long it stays
     * queued, and apply replays the stored argument on one view.
     */
    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) :
            ViewCommand<PayCompletedSimpleDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) :
            ViewCommand<PayCompletedSimpleDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) :
            ViewCommand<PayCompletedSimpleDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) :
            ViewCommand<PayCompletedSimpleDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) :
            ViewCommand<PayCompletedSimpleDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }


    /**
     * Takes no arguments, so it exists only to queue the dismissal and replay it like the other
     * calls.
     */
    inner class DismissDialogCommand :
            ViewCommand<PayCompletedSimpleDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.dismissDialog()
        }
    }

    inner class SetStateCommand(val state: ProgressDialogState) :
            ViewCommand<PayCompletedSimpleDialogView>("setState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.setState(state)
        }
    }


    inner class ErrorCommand :
            ViewCommand<PayCompletedSimpleDialogView>("error", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.error()
        }
    }

    inner class SuccessCommand :
            ViewCommand<PayCompletedSimpleDialogView>("success", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.success()
        }
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the inherited result commands above, so it leaves the
     * queue once it has been applied.
     */
    inner class FailedCommand :
            ViewCommand<PayCompletedSimpleDialogView>("failed", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.failed()
        }
    }

    /**
     * Keeps the paySum given to successful, so the same text reaches a view that attaches after
     * the call.
     */
    inner class SuccessfulCommand(val paySum: CharSequence)
        : ViewCommand<PayCompletedSimpleDialogView>("successful", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PayCompletedSimpleDialogView) {
            view.successful(paySum)
        }
    }
}
