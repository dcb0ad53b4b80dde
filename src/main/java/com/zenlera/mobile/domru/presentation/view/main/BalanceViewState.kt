/*
 * Buffers presenter calls for BalanceView and forwards them. Every method wraps its arguments in a
 * command, lets the shared viewCommands queue apply the command's strategy, sends the call to each
 * attached view, and then lets the queue discard one-shot commands. AddToEndSingleStrategy
 * commands keep only their most recent instance per tag, so the queue holds the current balance,
 * agreement, card, promised payment, banner text and flags. MvpViewState replays these in queue
 * order to any view that attaches later. One-shot commands sent while no view is attached wait in
 * the queue and are replayed once.
 */
package com.zenlera.mobile.domru.presentation.view.main

import android.net.Uri
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as a BalanceView for the presenter, including the showMessage and setShowLoad methods that
 * BalanceView inherits from BaseView.
 */
class `BalanceView$$State` : MvpViewState<BalanceView>(), BalanceView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showMessage(message)
        }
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

    override fun showMessage(id: Int?) {
        val command = ShowMessage1Command(id)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showMessage(id)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * fileUri may be null and is passed through unchanged. A file opened while the screen is
     * detached is opened once when a view attaches, and not again on later reattachments.
     */
    override fun openFile(fileUri: Uri?, mimeType: String) {
        val command = OpenFileCommand(fileUri, mimeType)
        // beforeApply runs even with no view attached, which lets retained state build up in the
        // queue before a screen exists.
        this.viewCommands.beforeApply(command)
        // Returning here skips afterApply, leaving a one-shot command such as OpenFileCommand in
        // the queue for the next attach.
        if (hasNotView()) return
        for (view in this.views) {
            view.openFile(fileUri, mimeType)
        }
        // afterApply removes this one-shot command once it has been delivered to the attached
        // views.
        this.viewCommands.afterApply(command)
    }

    override fun setRecSumText(recSumText: CharSequence) {
        val command = SetRecSumTextCommand(recSumText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setRecSumText(recSumText)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setAlertTopText(alertTopText: CharSequence) {
        val command = SetAlertTopTextCommand(alertTopText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setAlertTopText(alertTopText)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * showBanner is retained while the two animation methods are one-shot. A view attaching later
     * gets the last showBanner value without an animation, unless the animation call was itself
     * queued while detached.
     */
    override fun showBanner(visible: Boolean) {
        val command = ShowBannerCommand(visible)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showBanner(visible)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setBalance(balance: CharSequence) {
        val command = SetBalanceCommand(balance)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setBalance(balance)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideBannerWithAnimation() {
        val command = HideBannerWithAnimationCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.hideBannerWithAnimation()
        }
        this.viewCommands.afterApply(command)
    }

    override fun load(load: Boolean) {
        val command = LoadCommand(load)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.load(load)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * setUpdate is retained like load, so its last value is replayed after reattachment.
     */
    override fun setUpdate(update: Boolean) {
        val command = SetUpdateCommand(update)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setUpdate(update)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showConnectionError(show: Boolean) {
        val command = ShowConnectionErrorCommand(show)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showConnectionError(show)
        }
        this.viewCommands.afterApply(command)
    }

    override fun showBannerWithAnimation() {
        val command = ShowBannerWithAnimationCommand()
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showBannerWithAnimation()
        }
        this.viewCommands.afterApply(command)
    }

    override fun setAgreement(agreement: String) {
        val command = SetAgreementCommand(agreement)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setAgreement(agreement)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * description is nullable for both setPromisedPayment and setCard. Each has its own tag, so
     * the latest promised payment and the latest card are both retained.
     */
    override fun setPromisedPayment(title: String, description: CharSequence?, icon: Int) {
        val command = SetPromisedPaymentCommand(title, description, icon)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setPromisedPayment(title, description, icon)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setBannerText(text: CharSequence) {
        val command = SetBannerTextCommand(text)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setBannerText(text)
        }
        this.viewCommands.afterApply(command)
    }

    override fun setCard(title: String, description: CharSequence?, icon: Int) {
        val command = SetCardCommand(title, description, icon)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.setCard(title, description, icon)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * apply replays the stored call on a view that attaches after the command was queued; the same
     * holds for every command below.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<BalanceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
        ViewCommand<BalanceView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setShowLoad(enable)
        }
    }

    /**
     * Carries the nullable-id overload but uses the tag showMessage, the same tag as
     * ShowMessageCommand. Since both are one-shot, the shared tag does not make one replace the
     * other.
     */
    inner class ShowMessage1Command(val id: Int?) :
        ViewCommand<BalanceView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showMessage(id)
        }
    }

    inner class OpenFileCommand(val fileUri: Uri?, val mimeType: String) :
        ViewCommand<BalanceView>("openFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.openFile(fileUri, mimeType)
        }
    }

    /**
     * Worked example: setRecSumText(a) then setRecSumText(b) while detached leaves one
     * SetRecSumTextCommand holding b. AddToEndSingleStrategy removes the earlier command with tag
     * setRecSumText before adding the new one at the end.
     */
    inner class SetRecSumTextCommand(val recSumText: CharSequence) :
        ViewCommand<BalanceView>("setRecSumText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setRecSumText(recSumText)
        }
    }

    inner class SetAlertTopTextCommand(val alertTopText: CharSequence) :
        ViewCommand<BalanceView>("setAlertTopText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setAlertTopText(alertTopText)
        }
    }

    inner class ShowBannerCommand(val visible: Boolean) :
        ViewCommand<BalanceView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showBanner(visible)
        }
    }

    inner class HideBannerWithAnimationCommand :
        ViewCommand<BalanceView>("hideBannerWithAnimation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.hideBannerWithAnimation()
        }
    }

    inner class ShowBannerWithAnimationCommand :
        ViewCommand<BalanceView>("showBannerWithAnimation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showBannerWithAnimation()
        }
    }

    inner class SetBannerTextCommand(val text: CharSequence) :
        ViewCommand<BalanceView>("setBannerText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setBannerText(text)
        }
    }

    inner class ShowConnectionErrorCommand(val show: Boolean) :
        ViewCommand<BalanceView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showConnectionError(show)
        }
    }

    inner class SetCardCommand(val title: String, val description: CharSequence?, val icon: Int) :
        ViewCommand<BalanceView>("setCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setCard(title, description, icon)
        }
    }

    inner class SetPromisedPaymentCommand(val title: String, val description: CharSequence?, val icon: Int) :
        ViewCommand<BalanceView>("setPromisedPayment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setPromisedPayment(title, description, icon)
        }
    }

    inner class SetUpdateCommand(val update: Boolean) :
        ViewCommand<BalanceView>("setUpdate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setUpdate(update)
        }
    }

    inner class SetAgreementCommand(val agreement: String) :
        ViewCommand<BalanceView>("setAgreement", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setAgreement(agreement)
        }
    }

    /**
     * LoadCommand uses AddToEndSingleStrategy while SetShowLoadCommand is one-shot, so only the
     * load flag is restored after reattachment.
     */
    inner class LoadCommand(val load: Boolean) :
        ViewCommand<BalanceView>("load", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.load(load)
        }
    }

    /**
     * SetBalanceCommand is retained, so the last balance text reaches a recreated screen. Because
     * each call moves it to the end of the queue, it is replayed after commands queued before it.
     */
    inner class SetBalanceCommand(val balance: CharSequence) :
        ViewCommand<BalanceView>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.setBalance(balance)
        }
    }
}
