/*
 * Dialog that reports how a payment ended. Moxy creates the presenter through providePresenter
 * from the fragment's arguments. The presenter then calls successful or failed to fill the title,
 * description and sum views of the inflated content binding. newInstance is the way in, and the
 * bundle it receives becomes those arguments.
 */
package com.zenlera.mobile.domru.ui.dialog.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPayCompletedBinding
import com.zenlera.mobile.domru.models.pay.PayStatus
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedSimpleDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.PayCompletedSimpleDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PayCompletedSimpleDialogFragment : BaseProgressDialogFragment<FragmentPayCompletedBinding>(), PayCompletedSimpleDialogView {

    @InjectPresenter
    lateinit var presenter: PayCompletedSimpleDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPayCompletedBinding.inflate(inflater, container, false)

    @ProvidePresenter
    fun providePresenter() = arguments!!.let {
        // The agreement number must be present even though the presenter does not take it
        it.getString(BundleFields.AGREEMENT_NUMBER.name)!!
        PayCompletedSimpleDialogPresenter(
                it.getSerializable("payStatus") as PayStatus,
                it.getFloat(BundleFields.PAY_SUM.name)
        )
    }

    override fun successful(paySum: CharSequence) {
        bindingContent.dialogTitle.text = getString(R.string.payment_title)
        bindingContent.desc.text = getString(R.string.payment_completed_description)
        bindingContent.sum.run {
            text = paySum
        }
    }

    override fun failed() {
        bindingContent.dialogTitle.text = getString(R.string.payment_completed_with_error)
        bindingContent.desc.text = getString(R.string.payment_completed_with_error_description)
        // Only the failure path passes anything to the sum view's visibility. successful sets the
        // sum's text and leaves its visibility as it was.
        bindingContent.sum.run { visibleOrGone(false) }
    }

    override fun getType(): DialogType {
        return DialogType.PAY_COMPLETED_SIMPLE_DIALOG
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle) = PayCompletedSimpleDialogFragment().apply { this.arguments = args }
    }
}
