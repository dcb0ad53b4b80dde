/*
 * A progress-style dialog that shows a message with a success or error outcome. Moxy builds its
 * presenter from the fragment's arguments. The presenter sends text back through setMessage, which
 * fills the message view of FragmentMessageDialogBinding.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentMessageDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.SimpleMessageProgressDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.SimpleMessageProgressDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SimpleMessageProgressDialogFragment : BaseProgressDialogFragment<FragmentMessageDialogBinding>(), SimpleMessageProgressDialogView {

    /**
     * Filled in by the presenter binder; reading it before Moxy injects it throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: SimpleMessageProgressDialogPresenter

    /**
     * Identifies this dialog as SIMPLE_MESSAGE_DIALOG.
     */
    override fun getType() = DialogType.SIMPLE_MESSAGE_DIALOG

    /**
     * Not attached to the container here; the caller decides where the root goes.
     */
    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentMessageDialogBinding.inflate(inflater, container, false)

    /**
     * SUCCESS picks the success or error outcome; MESSAGE is the text shown with it.
     */
    @ProvidePresenter
    fun providePresenter() = SimpleMessageProgressDialogPresenter(
        requireArguments().getBoolean(BundleFields.SUCCESS.name),
        requireArguments().getString(BundleFields.MESSAGE.name)!!
    )

    /**
     * Called by the presenter through the view interface.
     */
    override fun setMessage(message: CharSequence) {
        bindingContent.message.text = message
    }

    companion object {

        /**
         * The arguments must hold MESSAGE, or providePresenter throws NullPointerException. A
         * missing SUCCESS is read as false, the error outcome.
         */
        @JvmStatic
        fun newInstance(args: Bundle) = SimpleMessageProgressDialogFragment().apply { arguments = args }

    }

}
