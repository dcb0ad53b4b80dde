/*
 * Confirmation dialog for activating a promised payment, built on the shared message-dialog
 * layout. Its presenter is made from the agreement number and day count in the fragment's
 * arguments. The presenter pushes text back through setMessage, and it is told to activate when
 * the user presses the confirm button.
 */
package com.zenlera.mobile.domru.ui.dialog.pay.promised

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.ActivatePromisedPaymentDialogPresenter
import com.zenlera.mobile.domru.presentation.view.pay.promised.ActivatePromisedPaymentDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ActivatePromisedPaymentDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), ActivatePromisedPaymentDialogView {

    @InjectPresenter
    lateinit var presenter: ActivatePromisedPaymentDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMessageDialogBinding.inflate(inflater, container, false)

    override fun getType()  = DialogType.ACTIVATE_PROMISED_PAYMENT_DIALOG

    @ProvidePresenter
    fun providePresenter() = arguments!!.let {
        ActivatePromisedPaymentDialogPresenter(it.getString(BundleFields.AGREEMENT_NUMBER.name)!!, it.getInt(BundleFields.COUNT_DAYS.name))
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = ActivatePromisedPaymentDialogFragment().apply {
            arguments = args
        }
    }

    override fun dialogConfirmNextButtonListener() {
        // The base class's confirm handling runs first, and only then is activation requested from
        // the presenter.
        super.dialogConfirmNextButtonListener()
        presenter.activate()
    }

    override fun setMessage(message: String) {
        bindingContent.message.text = message
    }
}
