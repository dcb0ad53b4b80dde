/*
 * Stands between a presenter and the attached ChangePasswordView screens: each interface call
 * becomes a command that the Moxy command queue records and then forwards to every attached view.
 * A view that attaches later gets what it missed from that queue. AddToEndSingle commands keep
 * only the latest error text and button state, and these are replayed on each attach. OneExecution
 * commands for keyboard hiding, loading and messages run once and are then dropped. Presenters
 * must call this object rather than a view for the replay to work.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {
    override fun setNewPasswordError(message: String?) {
        val cmd = SetNewPasswordErrorCommand(message)
        // beforeApply runs before the attach check, so the call is queued even when no view is
        // attached. Under AddToEndSingle it drops any earlier queued command of the same kind, so
        // setNewPasswordError("Too short") followed by setNewPasswordError(null) leaves only null
        // to replay.
        viewCommands.beforeApply(cmd)
        // With no view attached the method stops here and skips afterApply, so the queued command
        // waits for the next attach.
        if (hasNotView()) {
            return
        }
        views.forEach { it.setNewPasswordError(message) }
        // afterApply removes one-shot commands now that the views have run them, while
        // AddToEndSingle commands stay for later attaches.
        viewCommands.afterApply(cmd)
    }

    override fun setConfirmPasswordError(message: String?) {
        val cmd = SetConfirmPasswordErrorCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setConfirmPasswordError(message) }
        viewCommands.afterApply(cmd)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        val cmd = SetButtonEnabledCommand(enabled)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setButtonEnabled(enabled) }
        viewCommands.afterApply(cmd)
    }

    override fun hideKeyboard() {
        val cmd = HideKeyboardCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(cmd)
    }

    override fun setShowLoad(enable: Boolean) {
        val cmd = SetShowLoadCommand(enable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setShowLoad(enable) }
        viewCommands.afterApply(cmd)
    }

    override fun showMessage(message: String) {
        val cmd = ShowMessageCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The Int? overload needs its own command class, ShowMessage1Command, because
     * ShowMessageCommand already serves the String variant; both use the tag showMessage.
     */
    override fun showMessage(id: Int?) {
        val cmd = ShowMessage1Command(id)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showMessage(id) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Each command keeps one call's arguments and replays that call on a view through apply. The
     * first constructor argument is the tag, and the second is the strategy that decides how the
     * queue keeps the command.
     */
    inner class ShowMessage1Command(val id: Int?) :
            ViewCommand<ChangePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ChangePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
            ViewCommand<ChangePasswordView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setShowLoad(enable)
        }
    }

    inner class HideKeyboardCommand :
            ViewCommand<ChangePasswordView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.hideKeyboard()
        }
    }

    inner class SetButtonEnabledCommand(val enabled: Boolean) :
            ViewCommand<ChangePasswordView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setButtonEnabled(enabled)
        }
    }

    inner class SetConfirmPasswordErrorCommand(val message: String?) :
            ViewCommand<ChangePasswordView>("setConfirmPasswordError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setConfirmPasswordError(message)
        }
    }

    inner class SetNewPasswordErrorCommand(val message: String?) :
            ViewCommand<ChangePasswordView>("setNewPasswordError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setNewPasswordError(message)
        }
    }
}
