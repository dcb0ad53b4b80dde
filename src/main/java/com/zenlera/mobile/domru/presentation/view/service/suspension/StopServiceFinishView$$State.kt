/*
 * Stands between a presenter and any attached StopServiceFinishView screens. Each call is wrapped
 * in a Moxy command, put into the shared viewCommands queue, forwarded directly to every attached
 * view, and then released to its strategy. The dates, services, total price, progress, balance
 * alert and period info use AddToEndSingleStrategy, so the latest value of each stays queued and
 * is replayed on attach, in the order the calls were last made. Errors, pickers, confirm dialogs,
 * loading and messages are one-shot: they wait in the queue only while no view is attached and
 * then run once.
 */
package com.zenlera.mobile.domru.presentation.view.service.suspension

import com.zenlera.mobile.domru.models.service.suspension.StopService
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.joda.time.DateTime

// Moxy looks this class up by its generated name
class `StopServiceFinishView$$State` : MvpViewState<StopServiceFinishView>(), StopServiceFinishView {
    override fun showPeriodInfo() {
        val command = ShowPeriodInfoCommand()
        // Queueing happens first, even with no view attached, so the call is not lost. For
        // AddToEndSingleStrategy this also drops any earlier ShowPeriodInfoCommand and appends the
        // new one at the end.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped. That makes no difference for sticky commands, but
        // it keeps one-shot commands queued until a view attaches.
        if (hasNotView()) {
            return
        }

        // Views get the call directly, not through command.apply, so both paths must call the same
        // view method.
        for (view in views) {
            view.showPeriodInfo()
        }

        // afterApply does nothing for AddToEndSingleStrategy, so this command stays queued for
        // later attaches. For OneExecutionStateStrategy it removes the command just delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Calling this twice while detached, first with "a" and then with "b", leaves only the command
     * for "b" in the queue, so an attaching view sees "b" once.
     */
    override fun setStartDate(date: String) {
        val command = SetStartDateCommand(date)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setStartDate(date)
        }

        viewCommands.afterApply(command)
    }

    override fun setEndDate(date: String) {
        val command = SetEndDateCommand(date)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setEndDate(date)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest services list is kept for replay. An empty list is stored and replayed like
     * any other.
     */
    override fun setServices(data: List<StopService>) {
        val command = SetServicesCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setServices(data)
        }

        viewCommands.afterApply(command)
    }

    override fun setTotalPrice(price: CharSequence) {
        val command = SetTotalPriceCommand(price)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTotalPrice(price)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued ShowProgressCommand keeps the last visibility, so a view attached later shows the
     * progress state last set.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null text is queued and replayed like any other value, so showBalanceAlert(null) replaces
     * a previously queued alert text rather than being ignored.
     */
    override fun showBalanceAlert(text: String?) {
        val command = ShowBalanceAlertCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalanceAlert(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is one-shot: showConnectionError(true) sent while detached is shown once on the next
     * attach and then forgotten, so later attaches do not repeat it.
     */
    override fun showConnectionError(show: Boolean) {
        val command = ShowConnectionErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConnectionError(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only selected and min are passed here, so this picker gets no upper bound, unlike
     * showEndDatePickerDialog.
     */
    override fun showStartDatePickerDialog(selected: DateTime, min: DateTime) {
        val command = ShowStartDatePickerDialogCommand(selected, min)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStartDatePickerDialog(selected, min)
        }

        viewCommands.afterApply(command)
    }

    override fun showEndDatePickerDialog(selected: DateTime, min: DateTime, max: DateTime) {
        val command = ShowEndDatePickerDialogCommand(selected, min, max)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEndDatePickerDialog(selected, min, max)
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmDialog(
        id: Int,
        title: String,
        message: CharSequence,
        positive: String,
        negative: String
    ) {
        val command = ShowConfirmDialogCommand(id, title, message, positive, negative)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmDialog(id, title, message, positive, negative)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Works like showConfirmDialog but adds a neutral button label. Each call queues a separate
     * one-shot command, so two calls made while detached show two dialogs on attach.
     */
    override fun showConfirmLowBalanceDialog(
        id: Int,
        title: String,
        message: CharSequence,
        positive: String,
        negative: String,
        neutral: String
    ) {
        val command = ShowConfirmLowBalanceDialogCommand(id, title, message, positive, negative, neutral)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmLowBalanceDialog(id, title, message, positive, negative, neutral)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setShowLoad and both showMessage overloads are one-shot here, so repeated calls made while
     * detached are all queued and replayed in call order.
     */
    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null messageId is forwarded unchanged, and what it shows is left to the view.
     */
    override fun showMessage(messageId: Int?) {
        val command = ShowMessage1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(messageId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate class from ShowMessageCommand even though both use the tag showMessage,
     * so each overload replays through its own apply.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<StopServiceFinishView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<StopServiceFinishView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<StopServiceFinishView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * The field is named dialogId, while the outer method parameter is id. It holds the same value
     * and reaches the view in the same position.
     */
    inner class ShowConfirmLowBalanceDialogCommand(val dialogId: Int, val title: String, val message: CharSequence, val positive: String, val negative: String, val neutral: String) : ViewCommand<StopServiceFinishView>("showConfirmLowBalanceDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showConfirmLowBalanceDialog(dialogId, title, message, positive, negative, neutral)
        }
    }

    inner class ShowConfirmDialogCommand(val dialogId: Int, val title: String, val message: CharSequence, val positive: String, val negative: String) : ViewCommand<StopServiceFinishView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showConfirmDialog(dialogId, title, message, positive, negative)
        }
    }

    inner class ShowEndDatePickerDialogCommand(val selected: DateTime, val min: DateTime, val max: DateTime) : ViewCommand<StopServiceFinishView>("showEndDatePickerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showEndDatePickerDialog(selected, min, max)
        }
    }

    inner class ShowStartDatePickerDialogCommand(val selected: DateTime, val min: DateTime) : ViewCommand<StopServiceFinishView>("showStartDatePickerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showStartDatePickerDialog(selected, min)
        }
    }

    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<StopServiceFinishView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showConnectionError(visible)
        }
    }

    /**
     * This command is sticky: at most one instance sits in the queue, holding the most recent
     * text, which may be null.
     */
    inner class ShowBalanceAlertCommand(val text: String?) : ViewCommand<StopServiceFinishView>("showBalanceAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showBalanceAlert(text)
        }
    }

    inner class ShowProgressCommand(val visible: Boolean) : ViewCommand<StopServiceFinishView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showProgress(visible)
        }
    }

    inner class SetTotalPriceCommand(val price: CharSequence) : ViewCommand<StopServiceFinishView>("setTotalPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.setTotalPrice(price)
        }
    }

    /**
     * Sticky commands are replaced by class, so a new SetServicesCommand moves to the end of the
     * queue. For example, setServices, then setTotalPrice, then setServices again replays the
     * price before the services.
     */
    inner class SetServicesCommand(val data: List<StopService>) : ViewCommand<StopServiceFinishView>("setServices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.setServices(data)
        }
    }

    inner class SetEndDateCommand(val date: String) : ViewCommand<StopServiceFinishView>("setEndDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.setEndDate(date)
        }
    }

    inner class SetStartDateCommand(val date: String) : ViewCommand<StopServiceFinishView>("setStartDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.setStartDate(date)
        }
    }

    /**
     * It carries no data; keeping it in the queue is what makes a reattached view show the period
     * info again.
     */
    inner class ShowPeriodInfoCommand : ViewCommand<StopServiceFinishView>("showPeriodInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StopServiceFinishView) {
            view.showPeriodInfo()
        }
    }

}
