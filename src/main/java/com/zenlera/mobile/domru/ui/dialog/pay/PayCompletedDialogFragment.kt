/*
 * Dialog shown after a payment, with a title, an optional description and an optional paid sum,
 * all set by PayCompletedDialogPresenter. The presenter is built from the arguments: a required
 * agreement number, required PayTransactionData and an optional billing transaction id. The
 * content goes into the progress dialog base through bindingContent, and getType reports
 * DialogType.PAY_COMPLETED_DIALOG.
 */
package com.zenlera.mobile.domru.ui.dialog.pay

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlera.mobile.domru.databinding.FragmentPayCompletedBinding
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionData
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCompletedDialogPresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayCompletedDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PayCompletedDialogFragment : BaseProgressDialogFragment<FragmentPayCompletedBinding>(), PayCompletedDialogView {

    @InjectPresenter
    lateinit var presenter: PayCompletedDialogPresenter

    override fun onCreateContentViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?): FragmentPayCompletedBinding {
        // attachToRoot is false, so the inflated view is not added to container here.
        return FragmentPayCompletedBinding.inflate(inflater, container, false)
    }

    @ProvidePresenter
    fun providePresenter() : PayCompletedDialogPresenter {
        val agreementNumber : String = arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!
        // Only the billing transaction id may be absent. A missing agreement number or missing
        // transaction data throws at the !!, and data that is not a PayTransactionData fails the
        // cast.
        val billingTransactionId : String? = arguments!!.getString("billingTransactionId")
        val payTransactionData : PayTransactionData = arguments!!.getParcelable<Parcelable>("payTransactionData")!! as PayTransactionData

        return PayCompletedDialogPresenter(agreementNumber, billingTransactionId, payTransactionData)
    }

    override fun setTitle(title: String) {
        bindingContent.dialogTitle.text = title
    }

    override fun setDescription(desc: String) {
        bindingContent.desc.text = desc
        // visibleOrGone gets whether the text is blank, so a description such as "  " counts as
        // blank, the same as an empty one.
        bindingContent.desc.visibleOrGone(desc.isNotBlank())
    }

    override fun setPaySum(sum: CharSequence) {
        bindingContent.sum.text = sum
        bindingContent.sum.visibleOrGone(sum.isNotBlank())
    }

    override fun getType() = DialogType.PAY_COMPLETED_DIALOG

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = PayCompletedDialogFragment().apply {
            arguments = args
        }
    }
}
