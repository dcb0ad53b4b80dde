/*
 * Moxy view state that records and forwards the two PayTypeView calls. Each call wraps its list in
 * a command and registers it in the command queue. It then forwards the call to every attached
 * view and completes the command. Both commands use AddToEndSingleStrategy, so only the newest
 * command of each class is kept and replayed when a view attaches.
 */
package com.zenlera.mobile.domru.presentation.view.pay

import com.zenlera.mobile.domru.models.pay.paytype.PayType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PayTypeView$$State` : MvpViewState<PayTypeView>(), PayTypeView {
    override fun setPayType(list: List<PayType>) {
        val command = SetPayTypeCommand(list)
        viewCommands.beforeApply(command)

        // With no view attached, the registered command stays queued and is applied to the view
        // when it attaches.
        if (hasNotView()) return

        views.forEach {
            it.setPayType(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * apply() is what the queue calls when replaying the stored list to a newly attached view.
     */
    inner class SetPayTypeCommand(val list: List<PayType>) :
        ViewCommand<PayTypeView>("setPayType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTypeView) {
            view.setPayType(list)
        }
    }

    override fun setOtherPayType(list: List<PayType>) {
        val command = SetOtherPayTypeCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setOtherPayType(list)
        }

        viewCommands.afterApply(command)
    }

    inner class SetOtherPayTypeCommand(val list: List<PayType>) :
        ViewCommand<PayTypeView>("setOtherPayType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTypeView) {
            view.setOtherPayType(list)
        }
    }

}
