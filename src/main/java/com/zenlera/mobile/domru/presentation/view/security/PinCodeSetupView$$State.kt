/*
 * Mirrors every PinCodeSetupView call into Moxy's command queue, so a view that attaches later, or
 * attaches again, replays the screen state. Each override wraps its arguments in a command and
 * hands it to the queue's beforeApply. It then forwards the call to every attached view and calls
 * afterApply. With no view attached it stops after queueing. Commands tagged AddToEndSingle keep
 * only their latest value, while OneExecution commands run once and are then dropped.
 */
package com.zenlera.mobile.domru.presentation.view.security

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PinCodeSetupView$$State` : MvpViewState<PinCodeSetupView>(), PinCodeSetupView {
    override fun showPinCodeActive(active: Boolean) {
        val command = ShowPinCodeActiveCommand(active)
        // beforeApply runs the strategy first: AddToEndSingle drops any earlier command with the
        // same tag, so showPinCodeActive(true) then showPinCodeActive(false) while detached leaves
        // a later view receiving only false.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued until a view attaches;
        // hasNotView is true for a null or empty views set, which makes the !! below hold.
        if (hasNotView()) return
        for (view in views!!)
            view.showPinCodeActive(active)
        // afterApply lets the strategy react to delivery; for OneExecution commands it removes the
        // command so the next attach does not replay it.
        viewCommands.afterApply(command)
    }

    override fun showFingerprintActive(available: Boolean, active: Boolean) {
        val command = ShowFingerprintActiveCommand(available, active)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showFingerprintActive(available, active)
        viewCommands.afterApply(command)
    }

    override fun showFingerprintDialog() {
        val command = ShowFingerprintDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showFingerprintDialog()
        viewCommands.afterApply(command)
    }

    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.setShowLoad(enable)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showMessage(id)
        viewCommands.afterApply(command)
    }

    inner class ShowPinCodeActiveCommand(val active: Boolean) :
        ViewCommand<PinCodeSetupView>("showPinCodeActive", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.showPinCodeActive(active)
        }
    }

    inner class ShowFingerprintActiveCommand(val available: Boolean, val active: Boolean) :
        ViewCommand<PinCodeSetupView>("showFingerprintActive", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.showFingerprintActive(available, active)
        }
    }

    /**
     * Queued with OneExecution: if requested while detached, the dialog opens once on the next
     * attach and is not reopened when the view attaches again.
     */
    inner class ShowFingerprintDialogCommand :
        ViewCommand<PinCodeSetupView>("showFingerprintDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.showFingerprintDialog()
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<PinCodeSetupView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PinCodeSetupView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand; under OneExecution both overloads are
     * queued separately in call order instead of replacing each other.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<PinCodeSetupView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeSetupView) {
            view.showMessage(id)
        }
    }

}
