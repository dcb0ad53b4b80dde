/*
 * A confirmation dialog for activating a tariff, built on BaseProgressDialogFragment with a
 * content binding inflated here. Moxy injects the presenter. The confirm button forwards to
 * presenter.activateTariff, and the presenter sends text back through setMessage.
 */
package com.zenlera.mobile.domru.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentActivateTariffDialogBinding
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.service.ActivateTariffDialogPresenter
import com.zenlera.mobile.domru.presentation.view.service.ActivateTariffDialogView
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import moxy.presenter.InjectPresenter

class ActivateTariffDialogFragment : BaseProgressDialogFragment<FragmentActivateTariffDialogBinding>(), ActivateTariffDialogView {

    override val DIALOG_WIDTH_PERCENTAGE: Double = 0.88

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentActivateTariffDialogBinding.inflate(inflater, container, false)

    override fun getType() = DialogType.ACTIVATE_TARIFF_DIALOG

    @InjectPresenter
    lateinit var presenter: ActivateTariffDialogPresenter

    /**
     * This is the base class's confirm-button hook, and all it does is forward to the presenter.
     */
    override fun dialogConfirmNextButtonListener() = presenter.activateTariff()

    override fun setMessage(message: String?) {
        bindingContent.message.text = message
        // The text is still assigned above, but the view is gone when the message is null, empty
        // or only whitespace, so "  " hides it while "OK" shows it.
        bindingContent.message.visibleOrGone(!message.isNullOrBlank())
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = ActivateTariffDialogFragment().apply { arguments = args }
    }

}
