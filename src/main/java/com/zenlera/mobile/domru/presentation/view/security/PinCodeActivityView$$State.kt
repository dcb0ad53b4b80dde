/*
 * Relays PinCodeActivityView calls to the attached views and records each one in a Moxy command
 * queue, so a view that attaches later receives what it missed. Each override builds the matching
 * inner command and passes it to viewCommands.beforeApply. It then forwards the call to every
 * attached view and calls afterApply, and returning early when no view is attached skips
 * afterApply. Most commands are one-shot, so key presses, timer ticks, dialogs and closing are
 * queued while detached and delivered once. Pin, timer and fingerprint visibility keep only their
 * latest value and are reapplied on every attach.
 */
package com.zenlera.mobile.domru.presentation.view.security

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PinCodeActivityView$$State` : MvpViewState<PinCodeActivityView>(), PinCodeActivityView {

	override fun invalidatePinCode(silent: Boolean) {
		val command = InvalidatePinCodeCommand(silent)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.invalidatePinCode(silent)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Digit entry is one-shot and keeps its order: pressing 1, 2, 3 while no view is attached
	 * queues three commands. The next view receives them as addDigitToPinCode('1'), ('2'), ('3'),
	 * each only once.
	 */
	override fun addDigitToPinCode(value: Char) {
		val command = AddDigitToPinCodeCommand(value)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.addDigitToPinCode(value)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Also one-shot, so queued removals are delivered interleaved with queued additions in the
	 * exact order they were called.
	 */
	override fun removeDigitFromPinCode() {
		val command = RemoveDigitFromPinCodeCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.removeDigitFromPinCode()
		}
		viewCommands.afterApply(command)
	}

	override fun showFingerprintDialog() {
		val command = ShowFingerprintDialogCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showFingerprintDialog()
		}
		viewCommands.afterApply(command)
	}

	override fun showResetDialog(message: String) {
		val command = ShowResetDialogCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showResetDialog(message)
		}
		viewCommands.afterApply(command)
	}

	override fun showPinCode(visible: Boolean) {
		val command = ShowPinCodeCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showPinCode(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun showTimer(visible: Boolean) {
		val command = ShowTimerCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showTimer(visible)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Ticks are one-shot and are not collapsed. updateTimer(30), (29), (28) issued while detached
	 * reach the next view as three calls in that order, ending at 28.
	 */
	override fun updateTimer(seconds: Long) {
		val command = UpdateTimerCommand(seconds)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.updateTimer(seconds)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * If no view is attached, the close request waits in the queue and is delivered to the first
	 * view that attaches.
	 */
	override fun closeActivity(result: Boolean) {
		val command = CloseActivityCommand(result)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.closeActivity(result)
		}
		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String) {
		val command = ShowMessageCommand(message)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.showMessage(message)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Kept as the latest value: the attached view gets it now, and each view that attaches later
	 * gets it again from the queue.
	 */
	override fun setFingerprintVisibility(visible: Boolean) {
		val command = SetFingerprintVisibilityCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		views.forEach {
			it.setFingerprintVisibility(visible)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Each inner command stores the call's arguments and repeats the view call in apply when the
	 * queue replays it. Its strategy class matches the interface annotation for the same method,
	 * so keep the two in step.
	 */
	inner class SetFingerprintVisibilityCommand internal constructor(val visible: Boolean) : ViewCommand<PinCodeActivityView>("setFingerprintVisibility", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.setFingerprintVisibility(visible)
		}
	}

	inner class ShowMessageCommand internal constructor(val message: String): ViewCommand<PinCodeActivityView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.showMessage(message)
		}
	}

	inner class CloseActivityCommand internal constructor(val result: Boolean): ViewCommand<PinCodeActivityView>("closeActivity", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.closeActivity(result)
		}
	}

	inner class UpdateTimerCommand internal constructor(val seconds: Long): ViewCommand<PinCodeActivityView>("updateTimer", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.updateTimer(seconds)
		}
	}

	inner class ShowTimerCommand internal constructor(val visible: Boolean): ViewCommand<PinCodeActivityView>("showTimer", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.showTimer(visible)
		}
	}

	inner class ShowPinCodeCommand internal constructor(val visible: Boolean): ViewCommand<PinCodeActivityView>("showPinCode", AddToEndSingleStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.showPinCode(visible)
		}
	}

	inner class ShowResetDialogCommand internal constructor(val message: String): ViewCommand<PinCodeActivityView>("showResetDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.showResetDialog(message)
		}
	}

	/**
	 * Commands without arguments still get their own class, so the queue can hold, tag and replay
	 * them.
	 */
	inner class ShowFingerprintDialogCommand internal constructor(): ViewCommand<PinCodeActivityView>("showFingerprintDialog", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.showFingerprintDialog()
		}
	}

	inner class RemoveDigitFromPinCodeCommand internal constructor(): ViewCommand<PinCodeActivityView>("removeDigitFromPinCode", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.removeDigitFromPinCode()
		}
	}

	inner class AddDigitToPinCodeCommand internal constructor(val value: Char): ViewCommand<PinCodeActivityView>("addDigitToPinCode", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.addDigitToPinCode(value)
		}
	}

	inner class InvalidatePinCodeCommand internal constructor(val silent: Boolean): ViewCommand<PinCodeActivityView>("invalidatePinCode", OneExecutionStateStrategy::class.java) {
		override fun apply(view: PinCodeActivityView) {
			view.invalidatePinCode(silent)
		}
	}

}
