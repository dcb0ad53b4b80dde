/*
 * A message dialog for the result of adding a pay card, reusing the generic message layout. Its
 * presenter is built from the fragment's arguments, so the Bundle given to newInstance must be in
 * place before Moxy creates the presenter. The presenter then reports its text through setMessage.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardResultDialogPresenter
import com.zenlera.mobile.domru.presentation.view.pay.AddPayCardResultDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddPayCardResultDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), AddPayCardResultDialogView {

    @InjectPresenter
    lateinit var presenter: AddPayCardResultDialogPresenter

    override fun getType() = DialogType.ADD_PAY_CARD_RESULT_DIALOG

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMessageDialogBinding.inflate(inflater, container, false)

    /**
     * The agreement number under BundleFields.AGREEMENT_NUMBER.name is required: if it is missing,
     * the !! throws. If billingTransactionId is absent, the presenter gets null. requireArguments
     * itself throws when no Bundle was set.
     */
    @ProvidePresenter
    fun providePresenter() = AddPayCardResultDialogPresenter(
        requireArguments().getString(BundleFields.AGREEMENT_NUMBER.name)!!,
        requireArguments().getString("billingTransactionId")
    )

    /**
     * Unlike the tariff dialog, this only sets the text and leaves visibility alone, even for a
     * null message.
     */
    override fun setMessage(message: String?) {
        bindingContent.message.text = message
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle) = AddPayCardResultDialogFragment().apply { arguments = args }

    }

}
