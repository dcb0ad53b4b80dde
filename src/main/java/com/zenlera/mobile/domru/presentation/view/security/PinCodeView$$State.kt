/*
 * Records every PinCodeView call as a Moxy command so the PIN entry screen can be rebuilt when a
 * view attaches or attaches again. Each override builds a command and passes it to the queue's
 * beforeApply. It then forwards the call to all attached views and calls afterApply, or stops
 * after queueing when none is attached. Text and visibility setters keep only their latest value
 * per tag. Digit edits, invalidation, the fingerprint dialog, animations, loading and messages
 * each run once, in call order.
 */
package com.zenlera.mobile.domru.presentation.view.security

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PinCodeView$$State` : MvpViewState<PinCodeView>(), PinCodeView {
    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        // AddToEndSingle removes an earlier SetTitleCommand before adding this one, so setTitle(A)
        // then setTitle(B) while detached yields a single call with B on attach.
        viewCommands.beforeApply(command)
        // Returning skips afterApply, leaving the command queued for the next attached view;
        // hasNotView covers a null or empty views set, so views!! below cannot be null.
        if (hasNotView()) return
        for (view in views!!)
            view.setTitle(title)
        // afterApply removes OneExecution commands once delivered, while AddToEndSingle commands
        // stay so a view that attaches again gets the state again.
        viewCommands.afterApply(command)
    }

    override fun setFirstDescription(description: String) {
        val command = SetFirstDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.setFirstDescription(description)
        viewCommands.afterApply(command)
    }

    override fun showFirstDescription(visible: Boolean) {
        val command = ShowFirstDescriptionCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showFirstDescription(visible)
        viewCommands.afterApply(command)
    }

    override fun setSecondDescription(description: String) {
        val command = SetSecondDescriptionCommand(description)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.setSecondDescription(description)
        viewCommands.afterApply(command)
    }

    override fun showPinConfirm(visible: Boolean) {
        val command = ShowPinConfirmCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showPinConfirm(visible)
        viewCommands.afterApply(command)
    }

    /**
     * Queued per call under OneExecution: entering 1, 2 and 3 while detached keeps three commands
     * and replays them in that order, whereas AddToEndSingle would keep only the last digit.
     */
    override fun addDigitToPinCode(value: Char) {
        val command = AddDigitToPinCodeCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.addDigitToPinCode(value)
        viewCommands.afterApply(command)
    }

    /**
     * Queued in the same list as the add commands, so a removal replays after the digits that were
     * added before it.
     */
    override fun removeDigitFromPinCode() {
        val command = RemoveDigitFromPinCodeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.removeDigitFromPinCode()
        viewCommands.afterApply(command)
    }

    /**
     * The confirmation field has its own tag, but its commands join the same queue, so edits to
     * both fields keep their relative order.
     */
    override fun addDigitToPinCodeConfirm(value: Char) {
        val command = AddDigitToPinCodeConfirmCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.addDigitToPinCodeConfirm(value)
        viewCommands.afterApply(command)
    }

    override fun removeDigitFromPinCodeConfirm() {
        val command = RemoveDigitFromPinCodeConfirmCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.removeDigitFromPinCodeConfirm()
        viewCommands.afterApply(command)
    }

    /**
     * Runs once per call; afterApply drops it after delivery, so a view that attaches again does
     * not receive invalidate again.
     */
    override fun invalidate(silent: Boolean) {
        val command = InvalidateCommand(silent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.invalidate(silent)
        viewCommands.afterApply(command)
    }

    /**
     * Title and button text travel inside the command, so a dialog requested while detached opens
     * with them on the next attach, and only that once.
     */
    override fun showFingerprintDialog(title: String, negativeButton: String) {
        val command = ShowFingerprintDialogCommand(title, negativeButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.showFingerprintDialog(title, negativeButton)
        viewCommands.afterApply(command)
    }

    override fun animateShow() {
        val command = AnimateShowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.animateShow()
        viewCommands.afterApply(command)
    }

    /**
     * animateShow and animateHide use separate tags, yet both run once in call order, so show then
     * hide while detached replays both in that order.
     */
    override fun animateHide() {
        val command = AnimateHideCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views!!)
            view.animateHide()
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

    /**
     * AddToEndSingle compares this tag string when replacing earlier commands, so each setter
     * needs a distinct tag to keep its own latest value.
     */
    inner class SetTitleCommand(val title: String) :
        ViewCommand<PinCodeView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.setTitle(title)
        }
    }

    inner class SetFirstDescriptionCommand(val description: String) :
        ViewCommand<PinCodeView>("setFirstDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.setFirstDescription(description)
        }
    }

    inner class ShowFirstDescriptionCommand(val visible: Boolean) :
        ViewCommand<PinCodeView>("showFirstDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.showFirstDescription(visible)
        }
    }

    /**
     * Has a tag separate from setFirstDescription, so setting one description does not evict the
     * other from the queue.
     */
    inner class SetSecondDescriptionCommand(val description: String) :
        ViewCommand<PinCodeView>("setSecondDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.setSecondDescription(description)
        }
    }

    inner class ShowPinConfirmCommand(val visible: Boolean) :
        ViewCommand<PinCodeView>("showPinConfirm", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.showPinConfirm(visible)
        }
    }

    inner class AddDigitToPinCodeCommand(val value: Char) :
        ViewCommand<PinCodeView>("addDigitToPinCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.addDigitToPinCode(value)
        }
    }

    inner class RemoveDigitFromPinCodeCommand :
        ViewCommand<PinCodeView>("removeDigitFromPinCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.removeDigitFromPinCode()
        }
    }

    inner class AddDigitToPinCodeConfirmCommand(val value: Char) :
        ViewCommand<PinCodeView>("addDigitToPinCodeConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.addDigitToPinCodeConfirm(value)
        }
    }

    inner class RemoveDigitFromPinCodeConfirmCommand :
        ViewCommand<PinCodeView>("removeDigitFromPinCodeConfirm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.removeDigitFromPinCodeConfirm()
        }
    }

    inner class InvalidateCommand(val silent: Boolean) :
        ViewCommand<PinCodeView>("invalidate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.invalidate(silent)
        }
    }

    inner class ShowFingerprintDialogCommand(val title: String, val negativeButton: String) :
        ViewCommand<PinCodeView>("showFingerprintDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.showFingerprintDialog(title, negativeButton)
        }
    }

    inner class AnimateShowCommand :
        ViewCommand<PinCodeView>("animateShow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.animateShow()
        }
    }

    inner class AnimateHideCommand :
        ViewCommand<PinCodeView>("animateHide", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.animateHide()
        }
    }

    /**
     * Loading state runs once per call here, so after delivery it is not replayed and a view that
     * attaches again gets no setShowLoad from this queue.
     */
    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<PinCodeView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<PinCodeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.showMessage(message)
        }
    }

    /**
     * Uses the same tag as ShowMessageCommand; under OneExecution commands are appended and
     * removed per instance rather than replaced by tag, so both overloads are kept.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<PinCodeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PinCodeView) {
            view.showMessage(id)
        }
    }

}
