/*
 * Moxy view state for the saved-cards screen: the presenter calls it as if it were the view. Each
 * method wraps its arguments in a command, lets the command queue apply that command's strategy,
 * then forwards the call to every attached view. When no view is attached the method returns
 * early, leaving the command queued so Moxy replays it on attach. The inner command classes carry
 * the arguments and re-run the same view method during replay. Their strategies match the
 * interface annotations, and the BaseView members use one-execution.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.pay.BankCard
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PayCardListView$$State` : MvpViewState<PayCardListView>(), PayCardListView {
    override fun showMultiActionDialog(actions: List<MenuElement>) {
        val _command = ShowMultiActionDialogCommand(actions)
        // beforeApply runs first so the queue is updated even when no view listens; skipping it
        // would lose calls made while the screen is detached.
        viewCommands.beforeApply(_command)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it.
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMultiActionDialog(actions)
        }
        // For the one-execution dialog command, afterApply removes it from the queue, so the
        // dialog is not shown again after a rotation.
        viewCommands.afterApply(_command)
    }

    override fun setData(list: List<BankCard>) {
        val _command = SetDataCommand(list)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setData(list)
        }
        viewCommands.afterApply(_command)
    }

    override fun setRefresh(refreshing: Boolean) {
        // Example: setRefresh(true) then setRefresh(false) while detached leaves only the false
        // command queued, so the attaching view sees setRefresh(false) once.
        val _command = SetRefreshCommand(refreshing)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setRefresh(refreshing)
        }
        viewCommands.afterApply(_command)
    }

    override fun showConnectionError(show: Boolean) {
        val _command = ShowConnectionErrorCommand(show)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showConnectionError(show)
        }
        viewCommands.afterApply(_command)
    }

    override fun showDeletePayCardDialog(dialogId: Int, cardNumber: String) {
        val _command = ShowDeletePayCardDialogCommand(dialogId, cardNumber)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showDeletePayCardDialog(dialogId, cardNumber)
        }
        viewCommands.afterApply(_command)
    }

    override fun setShowLoad(enable: Boolean) {
        val _command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.setShowLoad(enable)
        }
        viewCommands.afterApply(_command)
    }

    override fun showMessage(message: String) {
        val _command = ShowMessageCommand(message)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(_command)
    }

    override fun showMessage(id: Int?) {
        // The overload taking a nullable id gets its own command class; both overloads share the
        // showMessage tag but are separate classes.
        val _command = ShowMessage1Command(id)
        viewCommands.beforeApply(_command)
        if(hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(id)
        }
        viewCommands.afterApply(_command)
    }

    /**
     * Delivered once: two messages sent while detached are both shown on attach, then dropped.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<PayCardListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PayCardListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<PayCardListView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowDeletePayCardDialogCommand(val dialogId: Int, val cardNumber: String) : ViewCommand<PayCardListView>("showDeletePayCardDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.showDeletePayCardDialog(dialogId, cardNumber)
        }
    }

    inner class ShowConnectionErrorCommand(val show: Boolean) : ViewCommand<PayCardListView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.showConnectionError(show)
        }
    }

    inner class SetRefreshCommand(val refreshing: Boolean) : ViewCommand<PayCardListView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.setRefresh(refreshing)
        }
    }

    /**
     * AddToEndSingle keeps only the newest SetDataCommand, which every reattaching view receives
     * again.
     */
    inner class SetDataCommand(val list: List<BankCard>) : ViewCommand<PayCardListView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.setData(list)
        }
    }

    inner class ShowMultiActionDialogCommand(val actions: List<MenuElement>) : ViewCommand<PayCardListView>("showMultiActionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayCardListView) {
            view.showMultiActionDialog(actions)
        }
    }

}
