/*
 * Declares the calls a contacts screen accepts on top of BaseView, covering its title, refresh
 * state, empty placeholder, contact list, action menu and delete prompt. The strategy annotation
 * on each call decides whether Moxy's view state keeps the latest value for replay on attach or
 * delivers the call once.
 */
package com.zenlera.mobile.domru.presentation.view.profile

import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.presentation.view.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileContactsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRefresh(refreshing: Boolean)

    /**
     * Unlike placeholder visibility, the connection error is one-shot, so it is not shown again
     * when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConnectionError(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyPlaceholderText(text: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyPlaceholder(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setContacts(contacts: List<Contact>?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContactActions(actions: List<MenuElement>?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeleteContactDialog(message: String?)
}
