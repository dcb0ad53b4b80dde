/*
 * Records every call a presenter makes on the available-tariff screen as a Moxy ViewCommand,
 * forwards it to each attached view, and keeps a command queue that Moxy replays onto views
 * attached later, for example after the screen is recreated. Each override builds its matching
 * inner command, hands it to viewCommands.beforeApply, returns early when no view is attached,
 * otherwise calls the same method on every view, and then calls viewCommands.afterApply. The
 * strategy class given to each command decides what the queue keeps. Screen state such as the
 * list, placeholder and refresh flag keeps only its latest call, while loading and message calls
 * stay only until delivered.
 */
package com.zenlera.mobile.domru.presentation.view.tariff

import com.zenlera.mobile.domru.models.tariff.ChangeTariffData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AvailableTariffListView$$State` :
    MvpViewState<AvailableTariffListView>(),
    AvailableTariffListView {
    /**
     * beforeApply runs first so the queue holds the new value even when no view is attached. With
     * AddToEndSingleStrategy it drops any earlier VisiblePlaceholderCommand, so calling
     * visiblePlaceholder(true) and then visiblePlaceholder(false) leaves only false to replay.
     */
    override fun visiblePlaceholder(visible: Boolean) {
        val viewCommand = VisiblePlaceholderCommand(visible)
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so the command stays in the queue and reaches the next
        // attached view. For the one-shot commands further down, this is what holds a message
        // until a view exists instead of losing it.
        if (hasNotView()) return

        views.forEach { it.visiblePlaceholder(visible) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setPlaceholderText(text: CharSequence) {
        val viewCommand = SetPlaceholderTextCommand(text)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setPlaceholderText(text) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setTariffInfo(currentTariff: CharSequence) {
        val viewCommand = SetTariffInfoCommand(currentTariff)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setTariffInfo(currentTariff) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command stores the list reference as given, with no copy, so a view attached later
     * receives that same object on replay.
     */
    override fun setTariffList(list: List<ChangeTariffData.AvailableTariff>) {
        val viewCommand = SetTariffListCommand(list)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setTariffList(list) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setRefresh(refresh: Boolean) {
        val viewCommand = SetRefreshCommand(refresh)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setRefresh(refresh) }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(show: Boolean) {
        val viewCommand = ShowErrorCommand(show)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showError(show) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setCurrentTariffSkeleton(value: Boolean) {
        val viewCommand = SetCurrentTariffSkeletonCommand(value)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setCurrentTariffSkeleton(value) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Null is a valid value here: it is stored in SetRequestCommand and replayed unchanged to
     * later views.
     */
    override fun setRequest(text: CharSequence?) {
        val viewCommand = SetRequestCommand(text)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setRequest(text) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setRequestVisible(visible: Boolean) {
        val viewCommand = SetRequestVisibleCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setRequestVisible(visible) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * This uses OneExecutionStateStrategy, although the interface defaults to
     * AddToEndSingleStrategy. afterApply removes the command once the views have run it, so a
     * loader toggle that was already delivered is not replayed to a view attached afterwards.
     */
    override fun setShowLoad(enable: Boolean) {
        val viewCommand = SetShowLoadCommand(enable)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setShowLoad(enable) }

        viewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The Int overload gets its own command class, ShowMessage1Command, so it stays apart from the
     * String overload's ShowMessageCommand. Both carry the tag "showMessage", and a null id is
     * queued as is.
     */
    override fun showMessage(id: Int?) {
        val viewCommand = ShowMessage1Command(id)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(id) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * apply replays the stored flag onto a view when Moxy restores state. The tag string names the
     * view method being replayed.
     */
    inner class VisiblePlaceholderCommand(val visible: Boolean) : ViewCommand<AvailableTariffListView>("visiblePlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.visiblePlaceholder(visible)
    }

    inner class SetPlaceholderTextCommand(val text: CharSequence) : ViewCommand<AvailableTariffListView>("setPlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setPlaceholderText(text)
    }

    inner class SetTariffInfoCommand(val currentTariff: CharSequence) : ViewCommand<AvailableTariffListView>("setTariffInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setTariffInfo(currentTariff)
    }

    inner class SetTariffListCommand(val list: List<ChangeTariffData.AvailableTariff>) : ViewCommand<AvailableTariffListView>("setTariffList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setTariffList(list)
    }

    inner class SetRefreshCommand(val refresh: Boolean) : ViewCommand<AvailableTariffListView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setRefresh(refresh)
    }

    inner class ShowErrorCommand(val show: Boolean) : ViewCommand<AvailableTariffListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.showError(show)
    }

    inner class SetCurrentTariffSkeletonCommand(val value: Boolean) : ViewCommand<AvailableTariffListView>("setCurrentTariffSkeleton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setCurrentTariffSkeleton(value)
    }

    inner class SetRequestCommand(val text: CharSequence?) : ViewCommand<AvailableTariffListView>("setRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setRequest(text)
    }

    inner class SetRequestVisibleCommand(val visible: Boolean) : ViewCommand<AvailableTariffListView>("setRequestVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setRequestVisible(visible)
    }

    /**
     * While no view is attached, each call waits in the queue, and afterApply removes it only
     * after delivery. So setShowLoad(true) followed by setShowLoad(false) while detached are both
     * replayed, in that order, to the next view.
     */
    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<AvailableTariffListView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.setShowLoad(enable)
    }

    /**
     * A message sent while no view is attached is shown once the next view attaches. After that it
     * is dropped, so a recreated screen does not show it a second time.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<AvailableTariffListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.showMessage(message)
    }

    inner class ShowMessage1Command(val id: Int?) : ViewCommand<AvailableTariffListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AvailableTariffListView) = view.showMessage(id)
    }
}
