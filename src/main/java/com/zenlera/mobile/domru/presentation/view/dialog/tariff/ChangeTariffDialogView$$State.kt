/*
 * Records each call made on the tariff-change dialog view as a Moxy command and forwards it to
 * every attached view. A view that attaches later can then be brought to the same state by
 * replaying the queue. Each public method builds its command and hands it to
 * viewCommands.beforeApply. It then returns early when no view is attached, calls the same method
 * on all views, and calls afterApply. Every command is queued with AddToEndSingleStrategy, so the
 * queue keeps only the newest command of each class, placed at the end in call order.
 */
package com.zenlera.mobile.domru.presentation.view.dialog.tariff

import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements the view interface itself so a presenter can call it exactly like a real view; the
 * views collection and the viewCommands queue it uses come from MvpViewState.
 */
class `ChangeTariffDialogView$$State` : MvpViewState<ChangeTariffDialogView>(),
    ChangeTariffDialogView {

    override fun setTitle(title: String?) {
        val command = SetTitleCommand(title)
        // Queuing comes before the view check, so a call made with no view attached is still
        // stored; for example setTitle("A") then setTitle("B") with no view leaves only
        // SetTitleCommand with "B", which is applied when a view attaches.
        viewCommands.beforeApply(command)

        // With no attached view there is nothing to call now, and afterApply is skipped because
        // the command was not applied.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly rather than through the command, with the same
        // argument the command stored.
        views.forEach { it.setTitle(title) }

        // afterApply runs only after every view has received the call; under
        // AddToEndSingleStrategy it leaves the queued command in place so it can still be
        // replayed.
        viewCommands.afterApply(command)
    }

    override fun setMessage(message: CharSequence?) {
        val command = SetMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * SuccessCommand and ErrorCommand are separate classes, so calling success() and then error()
     * keeps both in the queue, in that order, and both are replayed.
     */
    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.success() }

        viewCommands.afterApply(command)
    }

    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.error() }

        viewCommands.afterApply(command)
    }

    override fun setState(state: ProgressDialogState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setState(state) }

        viewCommands.afterApply(command)
    }

    /**
     * DismissDialogCommand stays queued like the others, so a view attaching after this call
     * receives dismissDialog again during replay.
     */
    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.dismissDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * The confirm-dialog setters follow the same queue, check, forward, afterApply order in
     * compact form; their text is non-null, unlike setTitle and setMessage.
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

    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConfirmButtonOrientation(orientation) }
        viewCommands.afterApply(command)
    }


    /**
     * Each inner command carries the arguments of one call, a tag naming the method, and the
     * strategy class; apply repeats the original call on a view during replay.
     */
    inner class SetTitleCommand internal constructor(
        val title: String?
    ) : ViewCommand<ChangeTariffDialogView>(
        "setTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setTitle(title)
        }
    }

    inner class SetMessageCommand internal constructor(
        val message: CharSequence?
    ) : ViewCommand<ChangeTariffDialogView>(
        "setMessage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setMessage(message)
        }
    }

    /**
     * Commands without arguments still count for AddToEndSingleStrategy, so repeated success()
     * calls leave one SuccessCommand in the queue.
     */
    inner class SuccessCommand internal constructor() : ViewCommand<ChangeTariffDialogView>(
        "success",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.success()
        }
    }

    inner class ErrorCommand internal constructor() : ViewCommand<ChangeTariffDialogView>(
        "error",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.error()
        }
    }

    inner class SetStateCommand internal constructor(
        val state: ProgressDialogState
    ) : ViewCommand<ChangeTariffDialogView>(
        "setState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setState(state)
        }
    }

    inner class DismissDialogCommand internal constructor() : ViewCommand<ChangeTariffDialogView>(
        "dismissDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.dismissDialog()
        }
    }

    inner class SetConfirmDialogTitleCommand internal constructor(
        val text: CharSequence
    ) : ViewCommand<ChangeTariffDialogView>(
        "setConfirmDialogTitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setConfirmDialogTitle(text)
        }
    }

    inner class SetConfirmDialogDescCommand internal constructor(
        val text: CharSequence
    ) : ViewCommand<ChangeTariffDialogView>(
        "setConfirmDialogDesc",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setConfirmDialogDesc(text)
        }
    }

    inner class SetConfirmDialogNextActionNameCommand internal constructor(
        val text: CharSequence
    ) : ViewCommand<ChangeTariffDialogView>(
        "setConfirmDialogNextActionName",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setConfirmDialogNextActionName(text)
        }
    }

    inner class SetConfirmDialogCancelActionNameCommand internal constructor(
        val text: CharSequence
    ) : ViewCommand<ChangeTariffDialogView>(
        "setConfirmDialogCancelActionName",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setConfirmDialogCancelActionName(text)
        }
    }

    inner class SetConfirmButtonOrientationCommand internal constructor(
        val orientation: ProgressDialogButtonOrientation
    ) : ViewCommand<ChangeTariffDialogView>(
        "setConfirmButtonOrientation",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChangeTariffDialogView) {
            view.setConfirmButtonOrientation(orientation)
        }
    }
}
