/*
 * Shows a confirmation dialog for deleting a contact under an agreement. Its text comes from the
 * presenter through setMessage. The fragment supplies FragmentMessageDialogBinding as content to
 * BaseProgressDialogFragment. Moxy creates the presenter via providePresenter, which reads an
 * agreement number string and a Contact parcelable from the arguments that newInstance set.
 */
package com.zenlera.mobile.domru.ui.dialog.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.profile.DeleteContactDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.profile.DeleteContactDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DeleteContactDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), DeleteContactDialogView {

    @InjectPresenter
    lateinit var presenter: DeleteContactDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMessageDialogBinding.inflate(inflater, container, false)

    /**
     * Fails with NullPointerException when the arguments are null, the AGREEMENT_NUMBER string is
     * absent, or no Contact parcelable is stored under the CONTACT key.
     */
    @ProvidePresenter
    fun providePresenter() = DeleteContactDialogPresenter(arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!,
            arguments!!.getParcelable<Contact>(BundleFields.CONTACT.name)!!)

    /**
     * Takes a CharSequence rather than a String, so styled text from the presenter reaches the
     * view with its spans intact.
     */
    override fun setMessage(message: CharSequence) {
        bindingContent.message.text = message
    }

    override fun getType() = DialogType.DELETE_CONTACT

    companion object {

        @JvmStatic
        fun newInstance(arguments: Bundle): DeleteContactDialogFragment {
            val fragment = DeleteContactDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
