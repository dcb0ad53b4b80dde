/*
 * Moxy view state for RefillView. Each method turns its arguments into a command, hands it to
 * viewCommands.beforeApply, forwards the call to every attached view, and finally calls
 * afterApply. The inner command classes keep the arguments so the queue can replay them through
 * apply() when a view attaches. AddToEndSingleStrategy commands replace any queued command of the
 * same class, so only the latest value survives. OneExecutionStateStrategy commands stay queued
 * until delivered once and are then removed. The last three methods implement setShowLoad and
 * showMessage, which RefillView inherits from BaseView.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import android.os.Bundle
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState so that views and viewCommands are shared by every method; implements
 * RefillView so it can stand in for the real view.
 */
class `RefillView$$State` : MvpViewState<RefillView>(), RefillView {

    override fun setAgreement(agreementNumber: String) {
        val command = SetAgreementCommand(agreementNumber)
        // Registered before the view check so the call is remembered even with no view attached;
        // under AddToEndSingleStrategy any earlier SetAgreementCommand is dropped at this point.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command queued for replay when a view
        // attaches.
        if (hasNotView()) return

        // views may hold more than one attached view, and each one gets the same agreement number.
        views.forEach { view ->
            view.setAgreement(agreementNumber)
        }

        // Under AddToEndSingleStrategy this leaves the command in the queue, so a view attaching
        // later still receives the last agreement number.
        viewCommands.afterApply(command)
    }

    /**
     * Inner class that captures the argument; apply() is what the queue calls when replaying the
     * command to a newly attached view.
     */
    inner class SetAgreementCommand(val agreementNumber: String) :
        ViewCommand<RefillView>("setAgreement", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setAgreement(agreementNumber)
        }
    }

    override fun setPaySum(sum: Float) {
        val command = SetPaySumCommand(sum)
        // OneExecutionStateStrategy appends without removing earlier commands. For example,
        // setPaySum(10f) then setPaySum(20f) with no view queues both, and an attaching view
        // receives 10f and then 20f.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPaySum(sum)
        }

        // Removes the command after delivery, so a later re-attach does not set the sum again.
        viewCommands.afterApply(command)
    }

    inner class SetPaySumCommand(val sum: Float) :
        ViewCommand<RefillView>("setPaySum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPaySum(sum)
        }
    }

    override fun setPaySumError(sumValidation: String) {
        val command = SetPaySumErrorCommand(sumValidation)
        viewCommands.beforeApply(command)

        // If no view is attached, the error waits in the queue and is shown once on attach; after
        // that it is not kept for later attaches.
        if (hasNotView()) return

        views.forEach {
            it.setPaySumError(sumValidation)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPaySumErrorCommand(val sumValidation: String) :
        ViewCommand<RefillView>("setPaySumError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPaySumError(sumValidation)
        }
    }

    /**
     * email may be null and is passed through unchanged. Because it is delivered once,
     * re-attaching does not set the email field again.
     */
    override fun setEmail(email: String?) {
        val command = SetEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setEmail(email)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEmailCommand(val email: String?) :
        ViewCommand<RefillView>("setEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setEmail(email)
        }
    }

    /**
     * enable is nullable; null is stored and replayed just like true or false, and the view
     * decides what it means.
     */
    override fun setEmailEnable(enable: Boolean?) {
        val command = SetEmailEnableCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setEmailEnable(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEmailEnableCommand(val enable: Boolean?) :
        ViewCommand<RefillView>("setEmailEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setEmailEnable(enable)
        }
    }

    /**
     * The Int is passed to the view as is. The command stays in the queue, so the error is shown
     * again after a re-attach.
     */
    override fun setEmailError(emailValidation: Int) {
        val command = SetEmailErrorCommand(emailValidation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setEmailError(emailValidation)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEmailErrorCommand(val emailValidation: Int) :
        ViewCommand<RefillView>("setEmailError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setEmailError(emailValidation)
        }
    }

    /**
     * Example: setPayEnable(true) then setPayEnable(false) while detached leaves only the false
     * command queued, so the attaching view is disabled and never sees true.
     */
    override fun setPayEnable(enable: Boolean) {
        val command = SetPayEnableCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setPayEnable(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPayEnableCommand(val enable: Boolean) :
        ViewCommand<RefillView>("setPayEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPayEnable(enable)
        }
    }

    override fun setOptionalVisible(value: Boolean) {
        val command = SetOptionalVisibleCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setOptionalVisible(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetOptionalVisibleCommand(val value: Boolean) :
        ViewCommand<RefillView>("setOptionalVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setOptionalVisible(value)
        }
    }

    /**
     * Image and name share one command, so the pair is replaced together and a later call cannot
     * leave an old image with a new name.
     */
    override fun setPayType(image: Int, name: String) {
        val command = SetPayTypeCommand(image, name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPayType(image, name)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPayTypeCommand(val image: Int, val name: String) :
        ViewCommand<RefillView>("setPayType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPayType(image, name)
        }
    }

    /**
     * The command keeps the Bundle reference until it is delivered. It is delivered once, so the
     * dialog is not reopened on re-attach.
     */
    override fun startPayTypeDialog(bundle: Bundle) {
        val command = StartPayTypeDialogCommand(bundle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startPayTypeDialog(bundle)
        }

        viewCommands.afterApply(command)
    }

    inner class StartPayTypeDialogCommand(val bundle: Bundle) :
        ViewCommand<RefillView>("startPayTypeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.startPayTypeDialog(bundle)
        }
    }

    /**
     * The three save-card setters use separate command classes, so visibility, enabled state and
     * value each keep their own latest call independently.
     */
    override fun setSaveCardVisibility(value: Boolean) {
        val command = SetSaveCardVisibilityCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSaveCardVisibility(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSaveCardVisibilityCommand(val value: Boolean) :
        ViewCommand<RefillView>("setSaveCardVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setSaveCardVisibility(value)
        }
    }

    override fun setSaveCardEnable(value: Boolean) {
        val command = SetSaveCardEnableCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSaveCardEnable(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSaveCardEnableCommand(val value: Boolean) :
        ViewCommand<RefillView>("setSaveCardEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setSaveCardEnable(value)
        }
    }

    override fun setSaveCardValue(value: Boolean) {
        val command = SetSaveCardValueCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSaveCardValue(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSaveCardValueCommand(val value: Boolean) :
        ViewCommand<RefillView>("setSaveCardValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setSaveCardValue(value)
        }
    }

    override fun setPayTypeError(error: String) {
        val command = SetPayTypeErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPayTypeError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPayTypeErrorCommand(val error: String) :
        ViewCommand<RefillView>("setPayTypeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPayTypeError(error)
        }
    }

    /**
     * Text and button name travel in one command and are always replaced together.
     */
    override fun setPayTypeInfo(text: String, buttonName: String) {
        val command = SetPayTypeInfoCommand(text, buttonName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPayTypeInfo(text, buttonName)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPayTypeInfoCommand(val text: String, val buttonName: String) :
        ViewCommand<RefillView>("setPayTypeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setPayTypeInfo(text, buttonName)
        }
    }

    /**
     * A replacing command moves to the end of the queue. So setPayTypeInfo and showPayTypeInfo
     * reach an attaching view in the order they were last called.
     */
    override fun showPayTypeInfo(visible: Boolean) {
        val command = ShowPayTypeInfoCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showPayTypeInfo(visible)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPayTypeInfoCommand(val visible: Boolean) :
        ViewCommand<RefillView>("showPayTypeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.showPayTypeInfo(visible)
        }
    }

    override fun setEmailVisibility(emailVisibility: Boolean) {
        val command = SetEmailVisibilityCommand(emailVisibility)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setEmailVisibility(emailVisibility)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEmailVisibilityCommand(val emailVisibility: Boolean) :
        ViewCommand<RefillView>("setEmailVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setEmailVisibility(emailVisibility)
        }
    }

    /**
     * One-shot: a view that attaches after a later call does not see this loading state again,
     * whereas setSkeleton below is replayed.
     */
    override fun setButtonLoading(loading: Boolean) {
        val command = SetButtonLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setButtonLoading(loading)
        }

        viewCommands.afterApply(command)
    }

    inner class SetButtonLoadingCommand(val loading: Boolean) :
        ViewCommand<RefillView>("setButtonLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setButtonLoading(loading)
        }
    }

    /**
     * Kept in the queue, so an attaching view is told whether to show the skeleton.
     */
    override fun setSkeleton(skeleton: Boolean) {
        val command = SetSkeletonCommand(skeleton)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSkeleton(skeleton)
        }

        viewCommands.afterApply(command)
    }

    inner class SetSkeletonCommand(val skeleton: Boolean) :
        ViewCommand<RefillView>("setSkeleton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setSkeleton(skeleton)
        }
    }

    /**
     * Inherited from BaseView; its command here is one-shot, so the loading state is not replayed
     * on re-attach.
     */
    override fun setShowLoad(enable: Boolean) {
        val command = SetShowLoadCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setShowLoad(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<RefillView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * One-shot, so a message that arrives while no view is attached is shown once on attach and
     * then forgotten.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<RefillView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.showMessage(message)
        }
    }

    /**
     * Overload taking a nullable Int. Its command class is ShowMessage1Command so it does not
     * clash with ShowMessageCommand, though both use the "showMessage" tag, and both queue
     * independently.
     */
    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(id)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<RefillView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RefillView) {
            view.showMessage(id)
        }
    }
}
