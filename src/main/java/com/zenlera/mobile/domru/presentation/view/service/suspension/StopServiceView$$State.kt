/*
 * Stands between a presenter and any attached StopServiceView screens. Each view method wraps its
 * arguments in a command object, hands it to viewCommands so the state strategy can record it, and
 * then forwards the call to every attached view. Commands stay in viewCommands while no view is
 * attached, so a screen that attaches later is brought up to date by replaying them through each
 * command's apply. Every method keeps the same order: beforeApply, the attachment check, the loop
 * over views, then afterApply. The strategy class named in each command decides whether that
 * command survives in the queue.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopService
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `StopServiceView$$State` : MvpViewState<StopServiceView>(), StopServiceView {

    /**
     * Uses OneExecutionStateStrategy, so once the error toggle has been delivered it is not
     * replayed to a view that reattaches later.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) :
        ViewCommand<StopServiceView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.showConnectionError(visible)
        }
    }

    override fun showConnectionError(visible: Boolean) {
        val command = ShowConnectionErrorCommand(visible)
        // beforeApply runs before the attachment check, so the command is recorded even when no
        // view is attached. The early return then also skips afterApply, which leaves the command
        // queued until a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showConnectionError(visible)
        }

        // Lets the strategy prune the queue after delivery; a one-execution command is dropped
        // here.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command with the tag "setButtonEnabled", so
     * calling false and then true leaves a single enabled=true entry to replay.
     */
    inner class SetButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<StopServiceView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.setButtonEnabled(enabled)
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        val command = SetButtonEnabledCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setButtonEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The same keep-latest rule applies under the tag "showLoading": showLoading(true) followed by
     * showLoading(false) while detached replays only the false call.
     */
    inner class ShowLoadingCommand(val visible: Boolean) :
        ViewCommand<StopServiceView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.showLoading(visible)
        }
    }

    //show/hide Loading
    override fun showLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun setShowLoad(enable: Boolean) {
        // The command class is declared below this method, and Kotlin resolves member classes
        // regardless of order, so the placement has no effect.
        val command = SetShowLoadCommand(enable)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is one-execution, so a load toggle is not restored when a view reattaches, unlike
     * showLoading.
     */
    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<StopServiceView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.setShowLoad(enable)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and ShowMessage1Command share the tag "showMessage". Under the one-execution strategy
     * the tag does not merge them, so a text message and an id message sent in a row are both
     * delivered.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<StopServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.showMessage(message)
        }
    }

    /**
     * The nullable id goes to each view as it is, null included; nothing here checks it.
     */
    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(id)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<StopServiceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.showMessage(id)
        }
    }

    /**
     * Carries no arguments; a single startInfo call reaches the attached views once and is then
     * discarded.
     */
    inner class StartInfoCommand :
        ViewCommand<StopServiceView>("startInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceView) {
            view.startInfo()
        }
    }

    override fun startInfo() {
        val command = StartInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the three list references it is given, not copies, and the latest call
     * under this tag replaces any earlier one in the queue.
     */
    inner class ShowStopServicesCommand(
        val baseServices: List<StopService>,
        val additionalServices: List<StopService>,
        val tvPackets: List<StopService>
    ) : ViewCommand<StopServiceView>(
        "showStopServices",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: StopServiceView) {
            view.showStopServices(baseServices, additionalServices, tvPackets)
        }
    }

    override fun showStopServices(
        baseServices: List<StopService>,
        additionalServices: List<StopService>,
        tvPackets: List<StopService>
    ) {
        val command =
            ShowStopServicesCommand(baseServices, additionalServices, tvPackets)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStopServices(baseServices, additionalServices, tvPackets)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide uses a different tag, so a show followed by a hide leaves both commands queued in call
     * order, [show, hide]. A later show removes the old show and is added at the end, [hide,
     * show], so a replay always ends in the most recent state.
     */
    inner class ShowLowBalancePlaceholderCommand(val paySum: Float) :
        ViewCommand<StopServiceView>(
            "showLowBalancePlaceholder",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StopServiceView) {
            view.showLowBalancePlaceholder(paySum)
        }
    }

    override fun showLowBalancePlaceholder(paySum: Float) {
        val command =
            ShowLowBalancePlaceholderCommand(paySum)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLowBalancePlaceholder(paySum)
        }

        viewCommands.afterApply(command)
    }

    inner class HideLowBalancePlaceholderCommand :
        ViewCommand<StopServiceView>(
            "hideLowBalancePlaceholder",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: StopServiceView) {
            view.hideLowBalancePlaceholder()
        }
    }

    /**
     * This command replays after any earlier show command, so a reattached view ends up with the
     * placeholder hidden even though both commands remain queued.
     */
    override fun hideLowBalancePlaceholder() {
        val command =
            HideLowBalancePlaceholderCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLowBalancePlaceholder()
        }

        viewCommands.afterApply(command)
    }
}
