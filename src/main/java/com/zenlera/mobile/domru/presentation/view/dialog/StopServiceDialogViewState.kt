/*
 * Records each call made on a StopServiceDialogView as a command and forwards it to all attached
 * views, so a view that attaches later can be brought up to date. Each method creates its command,
 * registers it through viewCommands.beforeApply, and stops if no view is attached; otherwise it
 * calls every view and then afterApply. All eleven command classes use AddToEndSingleStrategy, so
 * the queue holds at most one command per class, and these replay in the order each was last
 * issued.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StopServiceDialogView$$State` : MvpViewState<StopServiceDialogView>(), StopServiceDialogView {

    /**
     * The message here is a String, not the CharSequence taken by the simple message dialog, so
     * only plain text can be passed.
     */
    override fun setMessage(message: String) {
        val command = SetMessageCommand(message)
        // Registering before the view check keeps the command while no view is attached; the
        // strategy first removes any earlier SetMessageCommand.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply. The command is already stored, so it still reaches
        // the next attached view.
        if (hasNotView()) return

        views.forEach { it.setMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Header and message are separate command classes. setHeader("H"), setMessage("M"),
     * setHeader("H2") leaves [SetMessageCommand("M"), SetHeaderCommand("H2")], so replay applies
     * the message before the header.
     */
    override fun setHeader(header: String) {
        val command = SetHeaderCommand(header)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setHeader(header) }

        viewCommands.afterApply(command)
    }

    /**
     * Success and error are kept independently; calling error() after success() queues both, and
     * replay calls success and then error.
     */
    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.success() }

        viewCommands.afterApply(command)
    }

    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.error() }

        viewCommands.afterApply(command)
    }

    /**
     * A new state replaces only the previous SetStateCommand; any queued success or error commands
     * keep their own positions in the replay.
     */
    override fun setState(state: ProgressDialogState) {
        val command = SetStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setState(state) }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss command is not removed after delivery, so replaying to a view that attaches
     * later dismisses that view too.
     */
    override fun dismissDialog() {
        val command = DismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.dismissDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * Each confirm-dialog text has its own command class, so the title, the description and both
     * action names can all be queued at once.
     */
    override fun setConfirmDialogTitle(text: CharSequence) {
        val command = SetConfirmDialogTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmDialogTitle(text) }

        viewCommands.afterApply(command)
    }

    /**
     * A description is queued as given and replaces any earlier description command.
     */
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
     * Only the last orientation is kept, and it replays among the text commands at the position of
     * its latest call.
     */
    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        val command = SetConfirmButtonOrientationCommand(orientation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setConfirmButtonOrientation(orientation) }

        viewCommands.afterApply(command)
    }

    /**
     * Commands keep the argument they were created with and call the same view method again on
     * replay; the tag string repeats the method name.
     */
    inner class SetMessageCommand(val message: String) : ViewCommand<StopServiceDialogView>("setMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setMessage(message)
    }

    inner class SetHeaderCommand(val header: String) : ViewCommand<StopServiceDialogView>("setHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setHeader(header)
    }

    inner class SuccessCommand : ViewCommand<StopServiceDialogView>("success", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.success()
    }

    inner class ErrorCommand : ViewCommand<StopServiceDialogView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.error()
    }

    inner class SetStateCommand(val state: ProgressDialogState) : ViewCommand<StopServiceDialogView>("setState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setState(state)
    }

    inner class DismissDialogCommand : ViewCommand<StopServiceDialogView>("dismissDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.dismissDialog()
    }

    inner class SetConfirmDialogTitleCommand(val text: CharSequence) : ViewCommand<StopServiceDialogView>("setConfirmDialogTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setConfirmDialogTitle(text)
    }

    inner class SetConfirmDialogDescCommand(val text: CharSequence) : ViewCommand<StopServiceDialogView>("setConfirmDialogDesc", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setConfirmDialogDesc(text)
    }

    inner class SetConfirmDialogNextActionNameCommand(val text: CharSequence) : ViewCommand<StopServiceDialogView>("setConfirmDialogNextActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setConfirmDialogNextActionName(text)
    }

    inner class SetConfirmDialogCancelActionNameCommand(val text: CharSequence) : ViewCommand<StopServiceDialogView>("setConfirmDialogCancelActionName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setConfirmDialogCancelActionName(text)
    }

    inner class SetConfirmButtonOrientationCommand(val orientation: ProgressDialogButtonOrientation) : ViewCommand<StopServiceDialogView>("setConfirmButtonOrientation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceDialogView) = view.setConfirmButtonOrientation(orientation)
    }
}
