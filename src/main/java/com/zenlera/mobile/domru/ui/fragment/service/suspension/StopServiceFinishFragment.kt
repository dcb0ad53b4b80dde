/*
 * Screen for the last step of suspending services: it lists the chosen services in a horizontal
 * row, shows the total price, the start and end date fields and a balance alert, and forwards
 * every user action to StopServiceFinishPresenter, which answers through the view methods here.
 * The presenter is built from the agreement number and StopServices stored in the fragment
 * arguments, so newInstance must receive a bundle holding both. Dates are never typed in: a tap on
 * a field asks the presenter to set up a picker, and a picked date returns to the presenter as
 * formatted text together with the other field's current text. Confirmation dialogs report back
 * through infoDialogResult, keyed by dialog id. A connection error shows an indefinite snackbar
 * whose action retries the balance check.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentStopServiceFinishBinding
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServiceFinishPresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.StopServiceFinishView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.StopServiceAdapter
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.withColor
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.joda.time.DateTime

class StopServiceFinishFragment : BaseFragment<FragmentStopServiceFinishBinding>(),
                               StopServiceFinishView,
                               InfoDialogFragment.InfoDialogListener {

    /**
     * Kept so the snackbar can be dismissed later, either when the presenter hides the error or
     * when the view is destroyed.
     */
    var bar: Snackbar? = null

    @InjectPresenter
    lateinit var presenter: StopServiceFinishPresenter

    /**
     * Created with the fragment instance rather than the view, so it survives view recreation; its
     * contents arrive through setServices.
     */
    private val adapter = StopServiceAdapter(false)

    override fun getType() = FragmentType.STOP_SERVICE_FINISH

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentStopServiceFinishBinding {
        return FragmentStopServiceFinishBinding.inflate(inflater)
    }

    @ProvidePresenter
    fun providePresenter(): StopServiceFinishPresenter {
        val agreementNumber = arguments?.getString(BundleFields.AGREEMENT_NUMBER.name)
        // Both argument keys are required; if either value is missing, the !! here or below throws
        // when Moxy asks for the presenter.
        val stopServices = arguments?.getParcelable<StopServices>(BundleFields.STOP_SERVICES.name)!!
        return StopServiceFinishPresenter(agreementNumber!!, stopServices)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSuspendedServices.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.rvSuspendedServices.adapter = adapter
        binding.rvSuspendedServices.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // This is Rect.set(left, top, right, bottom), so each item gets only a right gap
                // of margin_tiny and no other offset.
                outRect[0, 0, resources.getDimensionPixelSize(R.dimen.margin_tiny)] = 0
            }
        })
        // Turns off nested scrolling so that this list does not take part in the parent's nested
        // scrolling.
        ViewCompat.setNestedScrollingEnabled(binding.rvSuspendedServices, false)

        binding.suspendStartDate.editText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_chevron_right),
            null)
        binding.balanceAlert.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(),
                R.drawable.ic_alert),
            null, null, null)
        // Long click is disabled so the field cannot be edited by selecting or pasting; its value
        // changes only through setStartDate.
        binding.suspendStartDate.editText?.isLongClickable = false
        binding.suspendStartDate.editText?.setOnClickListener {
            // The presenter gets the field's current text; the picker itself is opened in
            // showStartDatePickerDialog.
            presenter.setupStartDate(getStartDate())
        }
        binding.suspendEndDate.editText?.isLongClickable = false
        binding.suspendEndDate.editText?.setOnClickListener {
            // The start text is sent along with the end text so the presenter can take both into
            // account when setting up the end picker.
            presenter.setupEndDate(getStartDate(), getEndDate())
        }
        binding.action.setOnClickListener {
            // Both dates are sent as the displayed text, so an unfilled field reaches the
            // presenter as its empty text.
            presenter.onSuspendClick(getStartDate(), getEndDate())
        }
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun showPeriodInfo() {
        // Builds "label value", with only the value part coloured by the textPrimary theme
        // attribute.
        binding.suspendPeriodInfo.text = SpannableStringBuilder(getString(R.string.suspension_period_info)).apply {
            append(" ")
            append(getString(R.string.suspension_period_info_value).withColor(requireContext(),
                R.attr.textPrimary))
        }
    }

    override fun setStartDate(date: String) {
        binding.suspendStartDate.editText?.setText(date)
    }

    override fun setEndDate(date: String) {
        binding.suspendEndDate.editText?.setText(date)
    }

    override fun setServices(data: List<StopService>) {
        adapter.submitList(data)
    }

    override fun setTotalPrice(price: CharSequence) {
        binding.total.text = price
    }

    override fun showProgress(visible: Boolean) {
        if (visible) {
            // While loading, the end field's chevron is removed and the action button is disabled,
            // so the suspend request cannot be sent again mid-load. The else branch restores both.
            binding.suspendEndDate.editText?.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                null,
                null)
            binding.progressBar.visibility = View.VISIBLE
            binding.action.isEnabled = false
        } else {
            binding.suspendEndDate.editText
                ?.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_chevron_right),
                    null)
            binding.progressBar.visibility = View.GONE
            binding.action.isEnabled = true
        }
    }

    override fun showBalanceAlert(text: String?) {
        binding.balanceAlert.text = text
        // A null or empty text hides the alert completely instead of leaving an empty row.
        binding.balanceAlert.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showStartDatePickerDialog(time: DateTime, min: DateTime) {
        // The picker's month is 0-based and Joda's is 1-based, so picking March gives monthOfYear
        // 2, which becomes 3. The date is built on the current DateTime, but only its date part is
        // formatted.
        showDatePickerDialog(time, min, null) { _, year, monthOfYear, dayOfMonth ->
            val date = DateTime().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
            // The new start date is passed along with the end field's current text, so the
            // presenter always gets both dates.
            presenter.setStartDate(date.formatDateDDMMYYYY()!!, getEndDate())
        }
    }

    override fun showEndDatePickerDialog(time: DateTime, min: DateTime, max: DateTime) {
        showDatePickerDialog(time, min, max) { _, year, monthOfYear, dayOfMonth ->
            val date = DateTime().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
            presenter.setEndDate(getStartDate(), date.formatDateDDMMYYYY()!!)
        }
    }

    /**
     * A null min or max leaves the picker open on that side; the start picker passes null for max.
     */
    private fun showDatePickerDialog(time: DateTime,
                                     min: DateTime?,
                                     max: DateTime?,
                                     listener: DatePickerDialog.OnDateSetListener) {
        val datePickerDialog = DatePickerDialog(requireContext(),
            R.style.DatePickerDialogStyle,
            listener,
            time.year,
            time.monthOfYear - 1,
            time.dayOfMonth)
        // DatePicker bounds are in epoch milliseconds.
        min?.also { datePickerDialog.datePicker.minDate = it.millis }
        max?.also { datePickerDialog.datePicker.maxDate = it.millis }
        datePickerDialog.show()

        // Dialog buttons exist only after show(), so the colours are applied afterwards.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(getColor(requireContext(), R.attr.btnDialogNegative)!!)
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(getColor(requireContext(), R.attr.btnDialogPositive)!!)
    }

    override fun showConfirmLowBalanceDialog(dialogId: Int,
                                             title: String,
                                             message: CharSequence,
                                             positive: String,
                                             negative: String,
                                             neutral: String) {
        // The three-button layout gives the user a third (neutral) choice; the answer comes back
        // through infoDialogResult with this dialogId.
        InfoDialogFragment.newInstance(InfoDialogFragment.Builder.newBuilder()
            .id(dialogId)
            .customView(R.layout.dialog_with_three_vertical_buttons)
            .withCustomButtons(true)
            .title(title)
            .message(message)
            .positiveText(positive)
            .negativeText(negative)
            .neutralText(neutral))
            .show(childFragmentManager, null)
    }

    override fun showConfirmDialog(dialogId: Int,
                                   title: String,
                                   message: CharSequence,
                                   positive: String,
                                   negative: String) {
        InfoDialogFragment.newInstance(InfoDialogFragment.Builder.newBuilder()
            .id(dialogId)
            .customView(R.layout.dialog_with_vertical_buttons)
            .withCustomButtons(true)
            .title(title)
            .message(message)
            .positiveText(positive)
            .negativeText(negative))
            .show(childFragmentManager, null)
    }

    /**
     * The dialog id is forwarded so the presenter can tell which confirmation was answered.
     */
    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        presenter.infoDialogResult(dialogId, result)
    }

    override fun showConnectionError(visible: Boolean) {
        // The binding needs a live view, so calls that arrive while no view exists are ignored.
        if (view == null) {
            return
        }
        if (visible) {
            bar = Snackbar.make(binding.root, R.string.connection_failed, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    // Retry checks the balance again, using the dates currently shown in the
                    // fields.
                    presenter.checkBalanceAfterSuspend(getStartDate(), getEndDate())
                }
            bar?.show()
        } else {
            bar?.dismiss()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    private fun getStartDate(): String {
        // Returns the displayed text rather than a parsed date; all date values passed to the
        // presenter come from here or from the picker formatter.
        return binding.suspendStartDate.editText?.text.toString()
    }

    private fun getEndDate(): String {
        return binding.suspendEndDate.editText?.text.toString()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so that the indefinite snackbar does not outlive it.
        bar?.dismiss()
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): StopServiceFinishFragment {
            val fragment = StopServiceFinishFragment()
            // The bundle must hold BundleFields.AGREEMENT_NUMBER and BundleFields.STOP_SERVICES,
            // which providePresenter reads.
            fragment.arguments = args
            return fragment
        }
    }
}
