/*
 * Shows the stop-service confirmation dialog, whose header and message arrive as strings and are
 * rendered as HTML. A caller builds the fragment with newInstance, passing the argument bundle.
 * Moxy later calls providePresenter, which turns that bundle into a StopServiceDialogPresenter and
 * stores it in the presenter field. The presenter then fills the dialog through setHeader and
 * setMessage, and each view is hidden when its text is blank.
 */
package com.zenlera.mobile.domru.ui.dialog.service.suspension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlera.mobile.domru.databinding.FragmentHeaderAndMessageDialogBinding
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.dialog.StopServiceDialogPresenter
import com.zenlera.mobile.domru.presentation.view.dialog.StopServiceDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.base.BaseProgressDialogFragment
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class StopServiceDialogFragment : BaseProgressDialogFragment<FragmentHeaderAndMessageDialogBinding>(), StopServiceDialogView {

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): StopServiceDialogFragment {
            val fragment = StopServiceDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: StopServiceDialogPresenter

    override fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHeaderAndMessageDialogBinding {
        return FragmentHeaderAndMessageDialogBinding.inflate(inflater, container, false)
    }

    override fun getType(): DialogType {
        return DialogType.STOP_SERVICE_DIALOG
    }

    @ProvidePresenter
    fun providePresenter(): StopServiceDialogPresenter {
        // Each required value is forced with !!, so a missing key throws NullPointerException when
        // the presenter is created. Only billingTransactionId may be absent and passed on as null;
        // it is read by a literal key, not a BundleFields name.
        val bundle = arguments!!
        val agreement = arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!
        val stopServices: StopServices = bundle.getParcelable(BundleFields.STOP_SERVICES.name)!!
        val startDate = arguments!!.getString(BundleFields.START_DATE.name)!!
        val endDate: String = arguments!!.getString(BundleFields.END_DATE.name)!!
        val billingTransactionId: String? = arguments!!.getString("billingTransactionId")
        return StopServiceDialogPresenter(agreement, stopServices, startDate, endDate, billingTransactionId)
    }

    override fun setMessage(message: String) {
        // Visibility is decided before the text is set. A blank message such as "  " collapses the
        // view instead of leaving an empty line, and non-blank text is parsed through asHtml.
        bindingContent.message.visibleOrGone(message.isNotBlank())
        bindingContent.message.text = message.asHtml()
    }

    override fun setHeader(header: String) {
        bindingContent.header.visibleOrGone(header.isNotBlank())
        // The header follows the same rule as the message: it is hidden when blank and otherwise
        // rendered as HTML.
        bindingContent.header.text = header.asHtml()
    }
}
