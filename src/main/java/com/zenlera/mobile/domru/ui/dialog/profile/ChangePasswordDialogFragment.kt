/*
 * Shows a change-password dialog whose one message line is set by its presenter through
 * setMessage. The fragment inflates FragmentMessageDialogBinding as the content of
 * BaseProgressDialogFragment. Moxy builds the presenter through providePresenter from two strings
 * in the arguments bundle, which newInstance attaches. The bundle must therefore be set before
 * Moxy asks for the presenter.
 */
package com.zenlera.mobile.domru.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.ChangePasswordDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.profile.ChangePasswordDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChangePasswordDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), ChangePasswordDialogView {

    @InjectPresenter
    lateinit var presenter: ChangePasswordDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMessageDialogBinding.inflate(inflater, container, false)

    /**
     * Throws NullPointerException if the arguments are null or if either the AGREEMENT_NUMBER or
     * the PASSWORD string is missing. Every bundle passed to newInstance must hold both.
     */
    @ProvidePresenter
    fun providePresenter() = ChangePasswordDialogPresenter(arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!,
            arguments!!.getString(BundleFields.PASSWORD.name)!!)

    override fun setMessage(message: String) {
        bindingContent.message.text = message
    }

    override fun getType() = DialogType.CHANGE_PASSWORD

    companion object {

        @JvmStatic
        fun newInstance(arguments: Bundle): ChangePasswordDialogFragment {
            val fragment = ChangePasswordDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
