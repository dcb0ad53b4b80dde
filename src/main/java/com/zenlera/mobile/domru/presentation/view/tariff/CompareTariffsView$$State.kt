/*
 * Wraps each call a presenter makes on the tariff comparison screen in a Moxy ViewCommand, queues
 * it, forwards it to every attached view, and lets Moxy replay the queue to views attached later.
 * Every override follows the same order: build the command, call viewCommands.beforeApply, stop if
 * no view is attached, call each view, then call viewCommands.afterApply. Commands with
 * AddToEndSingleStrategy keep only their latest value for replay. Commands with
 * OneExecutionStateStrategy, namely the connection error, channels dialog, loading and both
 * message overloads, run once and are then dropped from the queue.
 */
package com.zenlera.mobile.domru.presentation.view.tariff

import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsAdapterModel
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CompareTariffsView$$State` : MvpViewState<CompareTariffsView>(), CompareTariffsView {
    override fun setNewTariffName(name: String) {
        val viewCommand = SetNewTariffNameCommand(name)
        viewCommands.beforeApply(viewCommand)

        // With no view attached, the method ends before afterApply and leaves the command queued
        // for the next view. If setNewTariffName("A") and then setNewTariffName("B") are called
        // while detached, only "B" is replayed.
        if (hasNotView()) return

        views.forEach { it.setNewTariffName(name) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The list reference is stored in the command without a copy and handed unchanged to views
     * attached later.
     */
    override fun setData(data: List<CompareTariffsAdapterModel>) {
        val viewCommand = SetDataCommand(data)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setData(data) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setButtonVisibility(visible: Boolean) {
        val viewCommand = SetButtonVisibilityCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setButtonVisibility(visible) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setButtonText(text: String) {
        val viewCommand = SetButtonTextCommand(text)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setButtonText(text) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Queued as a one-shot command, so showConnectionError(true) reaches the next attached view
     * once and is then removed. A later-attached view sees the error again only if the presenter
     * calls this method again.
     */
    override fun showConnectionError(visible: Boolean) {
        val viewCommand = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showConnectionError(visible) }

        viewCommands.afterApply(viewCommand)
    }

    override fun setRefresh(refreshing: Boolean) {
        val viewCommand = SetRefreshCommand(refreshing)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setRefresh(refreshing) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * type and params travel in one command and are replayed together. Because the command runs
     * once, the channels dialog is not reopened when a view attaches again after the dialog has
     * already been delivered.
     */
    override fun showChannelsBottomDialog(type: TvChannelType, params: ChangeTariffParams) {
        val viewCommand = ShowChannelsBottomDialogCommand(type, params)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showChannelsBottomDialog(type, params) }

        viewCommands.afterApply(viewCommand)
    }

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

    override fun showMessage(id: Int?) {
        val viewCommand = ShowMessage1Command(id)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showMessage(id) }

        viewCommands.afterApply(viewCommand)
    }

    inner class SetNewTariffNameCommand(val name: String) : ViewCommand<CompareTariffsView>("setNewTariffName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setNewTariffName(name)
    }

    inner class SetDataCommand(val data: List<CompareTariffsAdapterModel>) : ViewCommand<CompareTariffsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setData(data)
    }

    inner class SetButtonVisibilityCommand(val visible: Boolean) : ViewCommand<CompareTariffsView>("setButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setButtonVisibility(visible)
    }

    inner class SetButtonTextCommand(val text: String) : ViewCommand<CompareTariffsView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setButtonText(text)
    }

    /**
     * Unlike SetRefreshCommand below, this command uses OneExecutionStateStrategy, which matches
     * the annotation on showConnectionError in the interface.
     */
    inner class ShowConnectionErrorCommand(val visible: Boolean) : ViewCommand<CompareTariffsView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.showConnectionError(visible)
    }

    inner class SetRefreshCommand(val refreshing: Boolean) : ViewCommand<CompareTariffsView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setRefresh(refreshing)
    }

    inner class ShowChannelsBottomDialogCommand(val type: TvChannelType, val params: ChangeTariffParams) : ViewCommand<CompareTariffsView>("showChannelsBottomDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.showChannelsBottomDialog(type, params)
    }

    inner class SetShowLoadCommand(val enable: Boolean) : ViewCommand<CompareTariffsView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.setShowLoad(enable)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CompareTariffsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.showMessage(message)
    }

    /**
     * The 1 in the name keeps this class apart from the String overload's command. Both use the
     * tag "showMessage", and a null id is stored unchanged.
     */
    inner class ShowMessage1Command(val id: Int?) : ViewCommand<CompareTariffsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompareTariffsView) = view.showMessage(id)
    }
}
