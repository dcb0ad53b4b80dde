/*
 * Shows a restore-service dialog with a header and a message, both filled by the presenter. The
 * fragment inflates FragmentHeaderAndMessageDialogBinding as content for
 * BaseProgressDialogFragment. Moxy creates the presenter through providePresenter from the
 * StopService parcelable in the arguments set by newInstance. Each text setter hides its view when
 * the text is blank.
 */
package com.zenlera.mobile.domru.ui.dialog.service.suspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentHeaderAndMessageDialogBinding
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.RestoreServiceDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.RestoreServiceDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RestoreServiceDialogFragment : BaseProgressDialogFragment<FragmentHeaderAndMessageDialogBinding>(), RestoreServiceDialogView {

    @InjectPresenter
    lateinit var presenter: RestoreServiceDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentHeaderAndMessageDialogBinding.inflate(inflater, container, false)

    @ProvidePresenter
    fun providePresenter(): RestoreServiceDialogPresenter {
        // The agreement number must be present in the arguments, though the presenter only takes the service
        arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!
        // Throws NullPointerException if no StopService parcelable is stored under the
        // STOP_SERVICES key.
        return RestoreServiceDialogPresenter(arguments!!.getParcelable<StopService>(BundleFields.STOP_SERVICES.name)!!)
    }

    override fun setMessage(message: String) {
        // Blank input such as "" or "   " makes the view gone, so it takes no layout space. Any
        // visible character shows it again.
        bindingContent.message.visibleOrGone(message.isNotBlank())
        bindingContent.message.text = message.asHtml()
    }

    override fun setHeader(header: String) {
        // Works the same way as setMessage. A blank header removes the header view from the
        // layout, so the message appears alone.
        bindingContent.header.visibleOrGone(header.isNotBlank())
        bindingContent.header.text = header.asHtml()
    }

    override fun getType() = DialogType.RESTORE_SERVICE_DIALOG

    companion object {

        @JvmStatic
        fun newInstance(arguments: Bundle): RestoreServiceDialogFragment {
            val fragment = RestoreServiceDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
