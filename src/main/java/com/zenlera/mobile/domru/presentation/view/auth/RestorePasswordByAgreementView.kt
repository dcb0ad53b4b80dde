/*
 * Describes a password-restore screen fed phone and email contact lists and a description. The
 * type-level strategy makes the three calls declared here keep their latest value and replay it to
 * a re-attached view.
 */
package com.zenlera.mobile.domru.presentation.view.auth

import com.zenlera.mobile.domru.models.restore_password.ClientContact
import com.zenlera.mobile.domru.presentation.view.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RestorePasswordByAgreementView : BaseView {

    fun setPhoneList(list: MutableList<ClientContact>)

    fun setEmailList(list: MutableList<ClientContact>)

    fun setDescription(text: String)

}
