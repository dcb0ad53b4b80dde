/*
 * Shows a message dialog for removing a saved pay card, with the work left to a Moxy presenter
 * built from the fragment's arguments. Moxy calls providePresenter to create
 * DeletePayCardDialogPresenter from BINDING_ID and PAY_CARD, and the presenter then sends text
 * back through setMessage into the message view.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.pay.DeletePayCardDialogPresenter
import com.zenlera.mobile.domru.presentation.view.pay.DeletePayCardDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DeletePayCardDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), DeletePayCardDialogView {

    @InjectPresenter
    lateinit var presenter: DeletePayCardDialogPresenter

    /**
     * Tells the progress-dialog base which dialog type this is.
     */
    override fun getType() = DialogType.DELETE_PAY_CARD_RESULT_DIALOG

    override fun onCreateContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMessageDialogBinding.inflate(inflater, container, false)

    @ProvidePresenter
    fun providePresenter(): DeletePayCardDialogPresenter {
        // Both values must be in the Bundle passed to newInstance: a missing BINDING_ID reads as
        // 0, and a missing PAY_CARD throws at the !! assertion.
        val bindingId = requireArguments().getInt(BundleFields.BINDING_ID.name)
        val payCardStr = requireArguments().getString(BundleFields.PAY_CARD.name)!!
        return DeletePayCardDialogPresenter(bindingId, payCardStr)
    }

    override fun setMessage(message: String?) {
        bindingContent.message.text = message
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): DeletePayCardDialogFragment {
            val fragment = DeletePayCardDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
