/*
 * Records and forwards every ProfileContactsView call for Moxy: each method builds a command
 * holding its arguments, lets the command queue apply that command's strategy, and then calls the
 * same method on each attached view if any is attached. Title, refresh state, placeholder text and
 * visibility, and the contact list use AddToEndSingle, so a view that attaches later gets the
 * latest value of each. Connection errors, action menus, the delete dialog, loading and messages
 * use OneExecution and reach a view once. Every method keeps the order beforeApply, attach check,
 * forward, afterApply, and the queue depends on that order.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.menu.MenuElement

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileContactsView$$State` : MvpViewState<ProfileContactsView>(), ProfileContactsView {
    override fun setTitle(title: String?) {
        val cmd = SetTitleCommand(title)
        // The call is queued before the attach check so nothing is lost while detached. Because
        // setTitle uses AddToEndSingle, a newer title displaces the older queued one, so two calls
        // made with no view attached leave a single command.
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setTitle(title) }
        viewCommands.afterApply(cmd)
    }

    override fun setRefresh(refreshing: Boolean) {
        val cmd = SetRefreshCommand(refreshing)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setRefresh(refreshing) }
        viewCommands.afterApply(cmd)
    }

    /**
     * showConnectionError is one-shot. With no view attached, showConnectionError(true) followed
     * by showConnectionError(false) keeps both commands, and both are replayed in order on the
     * next attach, unlike the AddToEndSingle setters.
     */
    override fun showConnectionError(visible: Boolean) {
        val cmd = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showConnectionError(visible) }
        viewCommands.afterApply(cmd)
    }

    override fun setEmptyPlaceholderText(text: String?) {
        val cmd = SetEmptyPlaceholderTextCommand(text)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setEmptyPlaceholderText(text) }
        viewCommands.afterApply(cmd)
    }

    override fun showEmptyPlaceholder(visible: Boolean) {
        val cmd = ShowEmptyPlaceholderCommand(visible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showEmptyPlaceholder(visible) }
        viewCommands.afterApply(cmd)
    }

    /**
     * The command keeps the same list object it was given, so a replay shows whatever that object
     * holds at replay time; a null list is stored and replayed as null.
     */
    override fun setContacts(contacts: List<Contact>?) {
        val cmd = SetContactsCommand(contacts)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setContacts(contacts) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Action menus and the delete prompt are one-shot, so a reattached view does not reopen them
     * after they were delivered. If no view is attached, they wait in the queue and appear once on
     * the next attach.
     */
    override fun showContactActions(actions: List<MenuElement>?) {
        val cmd = ShowContactActionsCommand(actions)
        viewCommands.beforeApply(cmd)
        // Returning here also skips afterApply, which is what keeps an undelivered one-shot
        // command queued.
        if (hasNotView()) {
            return
        }
        views.forEach { it.showContactActions(actions) }
        viewCommands.afterApply(cmd)
    }

    override fun showDeleteContactDialog(message: String?) {
        val cmd = ShowDeleteContactDialogCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showDeleteContactDialog(message) }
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
     * This overload is routed through ShowMessage1Command, which shares the showMessage tag with
     * the String overload but is a separate class.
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
     * The commands below store the arguments of a single call and reapply it through apply. The
     * strategy class decides how the queue keeps each command and matches the annotation on
     * ProfileContactsView where one exists.
     */
    inner class ShowMessage1Command(val id: Int?) :
            ViewCommand<ProfileContactsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showMessage(id)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ProfileContactsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showMessage(message)
        }
    }

    inner class SetShowLoadCommand(val enable: Boolean) :
            ViewCommand<ProfileContactsView>("setShowLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.setShowLoad(enable)
        }
    }

    inner class ShowDeleteContactDialogCommand(val message: String?) :
            ViewCommand<ProfileContactsView>("showDeleteContactDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showDeleteContactDialog(message)
        }
    }

    inner class ShowContactActionsCommand(val actions: List<MenuElement>?) :
            ViewCommand<ProfileContactsView>("showContactActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showContactActions(actions)
        }
    }

    inner class SetContactsCommand(val contacts: List<Contact>?) :
            ViewCommand<ProfileContactsView>("setContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.setContacts(contacts)
        }
    }

    inner class ShowEmptyPlaceholderCommand(val visible: Boolean) :
            ViewCommand<ProfileContactsView>("showEmptyPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showEmptyPlaceholder(visible)
        }
    }

    inner class SetEmptyPlaceholderTextCommand(val text: String?) :
            ViewCommand<ProfileContactsView>("setEmptyPlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.setEmptyPlaceholderText(text)
        }
    }

    inner class ShowConnectionErrorCommand(val visible: Boolean) :
            ViewCommand<ProfileContactsView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.showConnectionError(visible)
        }
    }

    /**
     * Only the last setRefresh value is kept for replay: setRefresh(true) followed by
     * setRefresh(false) with no view attached leaves just false, and every later attach receives
     * it.
     */
    inner class SetRefreshCommand(val refreshing: Boolean) :
            ViewCommand<ProfileContactsView>("setRefresh", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.setRefresh(refreshing)
        }
    }

    inner class SetTitleCommand(val title: String?) :
            ViewCommand<ProfileContactsView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileContactsView) {
            view.setTitle(title)
        }
    }
}
