/*
 * Shows the tariff-change confirmation dialog. The presenter is built from a parcelable
 * ChangeTariffParams stored in the fragment's arguments. Pressing the confirm button asks the
 * presenter to perform the change. The presenter reports back through setTitle and setMessage.
 * Links in the result message are handled by a movement method that can also dismiss the dialog.
 */
package com.zenlera.mobile.domru.ui.dialog.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.DialogChangeTariffBinding
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.tariff.ChangeTariffDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.tariff.ChangeTariffDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.LinkMovementMethodWithAction
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ChangeTariffDialogFragment : BaseProgressDialogFragment<DialogChangeTariffBinding>(), ChangeTariffDialogView {

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): ChangeTariffDialogFragment {
            val fragment = ChangeTariffDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: ChangeTariffDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChangeTariffBinding {
        return DialogChangeTariffBinding.inflate(inflater, container, false)
    }

    override fun getType(): DialogType {
        return DialogType.CHANGE_TARIFF
    }

    @ProvidePresenter
    fun providePresenter(): ChangeTariffDialogPresenter {
        // requireArguments throws IllegalStateException when no bundle was attached, and !! throws
        // when CHANGE_TARIFF_PARAMS is missing.
        val params = requireArguments().getParcelable<ChangeTariffParams>(BundleFields.CHANGE_TARIFF_PARAMS.name)!!
        return ChangeTariffDialogPresenter(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethodWithAction is given dismiss() as its action, which lets the message
        // text close the dialog.
        bindingContent.resultMessage.movementMethod = LinkMovementMethodWithAction { dismiss() }
    }

    override fun dialogConfirmNextButtonListener() {
        // The base class's confirm handling runs first, and only then does the presenter start the
        // tariff change.
        super.dialogConfirmNextButtonListener()
        presenter.confirmChangeTariff()
    }

    override fun setTitle(title: String?) {
        // A null title clears the text instead of hiding the view.
        bindingContent.resultTitle.text = title
    }

    override fun setMessage(message: CharSequence?) {
        // The message is taken as a CharSequence, so any spans the presenter built, such as links
        // for the movement method, reach the TextView unchanged.
        bindingContent.resultMessage.text = message
    }
}
