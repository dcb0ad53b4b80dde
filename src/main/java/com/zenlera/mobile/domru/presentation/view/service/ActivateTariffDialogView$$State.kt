/*
 * Records each ActivateTariffDialogView call as a Moxy command, so that a view attached or
 * recreated later still receives the calls it missed. Every override builds its command and passes
 * it to viewCommands.beforeApply, where the strategy updates the queue. It then forwards the call
 * to each attached view and finally calls afterApply. The setMessage command is dropped once
 * applied. Each other command keeps only its latest instance, at the end of the queue.
 */
package com.zenlera.mobile.domru.presentation.view.service

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ActivateTariffDialogView$$State` : MvpViewState<ActivateTariffDialogView>(), ActivateTariffDialogView {

    override fun setMessage(message: String?) {
        val command = SetMessageCommand(message)
        // beforeApply must run before the attached-view check, so the command is stored even when
        // no view is attached; with the order swapped, calls made while detached would be lost.
        viewCommands.beforeApply(command)

        // With no view attached, returning here skips afterApply, so the command stays queued and
        // is applied when a view attaches.
        if (hasNotView()) return

        views.forEach { it.setMessage(message) }

        // afterApply lets the strategy prune the queue now that the views have the call; under
        // OneExecutionStateStrategy this removes the message, so it is shown only once.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a repeated success leaves a single SuccessCommand in the queue,
     * so a reattached view replays it once.
     */
    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.success() }

        viewCommands.afterApply(command)
    }

    /**
     * success and error are different command classes, so neither replaces the other: success then
     * error leaves both queued in that order.
     */
    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.error() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest state is kept, e.g. two setState calls leave just the second state to
     * replay.
     */
    override fun setState(state: ProgressDialogState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setState(state) }

        viewCommands.afterApply(command)
    }

    /**
     * The dismissal stays queued after it runs, so a view attaching later is dismissed again
     * during replay.
     */
    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.dismissDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * Title, description and the two action names each have their own command class, so setting
     * one never removes another from the queue.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val command = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogTitle(text) }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        val command = SetConfirmDialogDescCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogDesc(text) }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        val command = SetConfirmDialogNextActionNameCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogNextActionName(text) }

        viewCommands.afterApply(command)
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        val command = SetConfirmDialogCancelActionNameCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogCancelActionName(text) }

        viewCommands.afterApply(command)
    }

    /**
     * As with the texts, only the latest orientation is replayed.
     */
    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmButtonOrientation(orientation) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class passed to ViewCommand tell the queue's strategy how to treat this
     * command; the stored message is what gets replayed.
     */
    inner class SetMessageCommand(val message: String?) : ViewCommand<ActivateTariffDialogView>("setMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setMessage(message)
        }
    }

    inner class SuccessCommand : ViewCommand<ActivateTariffDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.success()
        }
    }

    inner class ErrorCommand : ViewCommand<ActivateTariffDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.error()
        }
    }

    /**
     * Holds the state object itself, so replay shows it as it is at replay time.
     */
    inner class SetStateCommand(val state: ProgressDialogState) : ViewCommand<ActivateTariffDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setState(state)
        }
    }

    inner class DismissDialogCommand : ViewCommand<ActivateTariffDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.dismissDialog()
        }
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) : ViewCommand<ActivateTariffDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) : ViewCommand<ActivateTariffDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) : ViewCommand<ActivateTariffDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) : ViewCommand<ActivateTariffDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) : ViewCommand<ActivateTariffDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivateTariffDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
