/*
 * Sits between a presenter and its attached SimpleMessageProgressDialogView instances, recording
 * each call as a command and passing it on to every attached view. Every method follows the same
 * order: it builds a command, hands it to viewCommands.beforeApply so the strategy can store it,
 * returns early if no view is attached, and otherwise calls each view and then afterApply. Every
 * command uses AddToEndSingleStrategy, so the queue keeps only the newest command of each class. A
 * view that attaches later receives the remaining commands in queue order.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * All ten command classes share one queue, and each class keeps at most one entry. Replay order
 * therefore follows when each kind was last called: success(), error(), success() leaves
 * [ErrorCommand, SuccessCommand].
 */
class `SimpleMessageProgressDialogView$$State` : MvpViewState<SimpleMessageProgressDialogView>(),
        SimpleMessageProgressDialogView {

    /**
     * Calling setMessage("A") and then setMessage("B") while no view is attached leaves only
     * SetMessageCommand("B") queued, so a view that attaches afterwards shows B and never sees A.
     */
    override fun setMessage(message: CharSequence) {
        val setMessageCommand = SetMessageCommand(message)

        // beforeApply runs before the view check so the command is stored even when no view is
        // attached; moving it below the return would lose calls made while detached.
        viewCommands.beforeApply(setMessageCommand)

        // When no view is attached the method stops here and afterApply is skipped; the stored
        // command is delivered on the next attach.
        if (hasNotView()) return

        views.forEach { it.setMessage(message) }

        // With AddToEndSingleStrategy the command stays queued after delivery.
        viewCommands.afterApply(setMessageCommand)
    }

    /**
     * Success and error use separate command classes, so neither removes the other; both can stay
     * queued and replay in the order they were last called.
     */
    override fun success() {
        val successCommand = SuccessCommand()

        viewCommands.beforeApply(successCommand)

        if (hasNotView()) return

        views.forEach { it.success() }

        viewCommands.afterApply(successCommand)
    }

    override fun error() {
        val errorCommand = ErrorCommand()

        viewCommands.beforeApply(errorCommand)

        if (hasNotView()) return

        views.forEach { it.error() }

        viewCommands.afterApply(errorCommand)
    }

    /**
     * A new state replaces only the previous SetStateCommand and leaves any queued success or
     * error commands where they are.
     */
    override fun setState(state: ProgressDialogState) {
        val setStateCommand = SetStateCommand(state)

        viewCommands.beforeApply(setStateCommand)

        if (hasNotView()) return

        views.forEach { it.setState(state) }

        viewCommands.afterApply(setStateCommand)
    }

    /**
     * The dismiss command stays queued after delivery, so a view that attaches afterwards also
     * gets dismissDialog during replay.
     */
    override fun dismissDialog() {
        val dismissDialogCommand = DismissDialogCommand()

        viewCommands.beforeApply(dismissDialogCommand)

        if (hasNotView()) return

        views.forEach { it.dismissDialog() }

        viewCommands.afterApply(dismissDialogCommand)
    }

    /**
     * Title, description, next-action and cancel-action texts each have their own command class,
     * so setting one never drops the others from the queue.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val setDialogTitleCommand = SetConfirmDialogTitleCommand(text)

        viewCommands.beforeApply(setDialogTitleCommand)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogTitle(text) }

        viewCommands.afterApply(setDialogTitleCommand)
    }

    /**
     * A description is queued like any other value and replaces the earlier description
     * command.
     */
    override fun setConfirmDialogDesc(text: CharSequence) {
        val setConfirmDialogDescCommand = SetConfirmDialogDescCommand(text)

        viewCommands.beforeApply(setConfirmDialogDescCommand)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogDesc(text) }

        viewCommands.afterApply(setConfirmDialogDescCommand)
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        val setConfirmDialogNextActionNameCommand = SetConfirmDialogNextActionNameCommand(text)

        viewCommands.beforeApply(setConfirmDialogNextActionNameCommand)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogNextActionName(text) }

        viewCommands.afterApply(setConfirmDialogNextActionNameCommand)
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        val setConfirmDialogCancelActionNameCommand = SetConfirmDialogCancelActionNameCommand(text)

        viewCommands.beforeApply(setConfirmDialogCancelActionNameCommand)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogCancelActionName(text) }

        viewCommands.afterApply(setConfirmDialogCancelActionNameCommand)
    }

    /**
     * Orientation replays as its own command, so where it lands among the text commands depends on
     * when it was last set.
     */
    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val setConfirmButtonOrientationCommand = SetConfirmButtonOrientationCommand(orientation)

        viewCommands.beforeApply(setConfirmButtonOrientationCommand)

        if (hasNotView()) return

        views.forEach { it.setConfirmButtonOrientation(orientation) }

        viewCommands.afterApply(setConfirmButtonOrientationCommand)
    }

    /**
     * Each command keeps the argument it was built with and calls the matching view method again
     * on replay. The tag string equals the method name.
     */
    inner class SetMessageCommand(val message: CharSequence) : ViewCommand<SimpleMessageProgressDialogView>("setMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setMessage(message)
    }

    inner class SuccessCommand : ViewCommand<SimpleMessageProgressDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.success()
    }

    inner class ErrorCommand : ViewCommand<SimpleMessageProgressDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.error()
    }

    inner class SetStateCommand(val state: ProgressDialogState) : ViewCommand<SimpleMessageProgressDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setState(state)
    }

    inner class DismissDialogCommand : ViewCommand<SimpleMessageProgressDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.dismissDialog()
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) : ViewCommand<SimpleMessageProgressDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setConfirmDialogTitle(text)
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) : ViewCommand<SimpleMessageProgressDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setConfirmDialogDesc(text)
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) : ViewCommand<SimpleMessageProgressDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setConfirmDialogNextActionName(text)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) : ViewCommand<SimpleMessageProgressDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setConfirmDialogCancelActionName(text)
    }

    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) : ViewCommand<SimpleMessageProgressDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleMessageProgressDialogView) = view.setConfirmButtonOrientation(orientation)
    }
}
