/*
 * Sits between a presenter and its attached AgreementsView instances. Each call is wrapped in a
 * command object, passed to the shared viewCommands queue, forwarded to every attached view, and
 * then handed back to the queue so its strategy can drop it or keep it. Commands queued while no
 * view is attached are replayed by MvpViewState when one attaches, so the presenter can call these
 * methods whether or not a screen exists. Each inner command class stores the call's arguments
 * together with the tag and strategy the queue uses.
 */
package com.zenlera.mobile.domru.presentation.view.main

import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements AgreementsView itself, so a presenter can hold this object in place of a real view.
 * It also covers the showMessage and setShowLoad methods that AgreementsView inherits through
 * BaseView.
 */
class `AgreementsView$$State` : MvpViewState<AgreementsView>(), AgreementsView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply runs first so the strategy can change the queue even when no view is
        // attached.
        this.viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply. A OneExecutionStateStrategy
        // command therefore stays queued and is delivered once the next view attaches. For
        // example, two showSnackBar calls made while detached both reach the view on attach, in
        // call order.
        if (hasNotView()) return
        for (view in this.views) {
            view.showMessage(message)
        }
        // afterApply lets the strategy remove a one-shot command now that every attached view has
        // received it, so it is not replayed on the next attach.
        this.viewCommands.afterApply(command)
    }

    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setShowLoad(enable)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * This overload of showMessage takes a nullable id and is wrapped in ShowMessage1Command, so
     * its command class does not clash with ShowMessageCommand by name.
     */
    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showMessage(id)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showOnBoarding(visible: Boolean) {
        val command = ShowOnBoardingCommand(visible)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showOnBoarding(visible)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Example: setData(listA) then setData(listB) while no view is attached leaves only the listB
     * command queued, so a view attaching later sees listB alone.
     */
    override fun setData(data: List<AgreementWithProducts>) {
        val command = SetDataCommand(data)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setData(data)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showErrorInSnackBar(visible: Boolean) {
        val command = ShowErrorInSnackBarCommand(visible)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showErrorInSnackBar(visible)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setRefresh(visible: Boolean) {
        val command = SetRefreshCommand(visible)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setRefresh(visible)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showDialogSelect(message: String, id: Int) {
        val command = ShowDialogSelectCommand(message, id)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showDialogSelect(message, id)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showConfirmDialog(message: String, id: Int) {
        val command = ShowConfirmDialogCommand(message, id)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showConfirmDialog(message, id)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showSnackBar(message: String) {
        val command = ShowSnackBarCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showSnackBar(message)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The queue calls a command's apply when replaying to a newly attached view; it repeats the
     * direct call with the stored arguments.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AgreementsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<AgreementsView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * Shares the tag showMessage with ShowMessageCommand. Under OneExecutionStateStrategy both are
     * still queued separately in call order.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<AgreementsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showMessage(id)
        }
    }

    inner class ShowOnBoardingCommand(val visible: Boolean) :
        ViewCommand<AgreementsView>("showOnBoarding", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showOnBoarding(visible)
        }
    }

    /**
     * This is the only command here that uses AddToEndSingleStrategy. Its tag, setData, marks
     * which earlier command it replaces.
     */
    inner class SetDataCommand(val data: List<AgreementWithProducts>) :
        ViewCommand<AgreementsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.setData(data)
        }
    }

    inner class ShowErrorInSnackBarCommand(val visible: Boolean) :
        ViewCommand<AgreementsView>("showErrorInSnackBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showErrorInSnackBar(visible)
        }
    }

    inner class SetRefreshCommand(val visible: Boolean) :
        ViewCommand<AgreementsView>("setRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.setRefresh(visible)
        }
    }

    inner class ShowDialogSelectCommand(val message: String, val id: Int) :
        ViewCommand<AgreementsView>("showDialogSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showDialogSelect(message, id)
        }
    }

    inner class ShowConfirmDialogCommand(val message: String, val id: Int) :
        ViewCommand<AgreementsView>("showConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showConfirmDialog(message, id)
        }
    }

    inner class ShowSnackBarCommand(val message: String) :
        ViewCommand<AgreementsView>("showSnackBar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AgreementsView) {
            view.showSnackBar(message)
        }
    }
}
