/*
 * Fragment that turns clicks, pull-to-refresh, toolbar navigation and back presses into
 * PromisedPaymentPresenter calls, while the presenter calls back through the PromisedPaymentView
 * methods. Those callbacks fill the texts, switch the skeleton loading state, set the refresh
 * spinner and action button visibility, and show or hide a connection-error Snackbar. The Snackbar
 * reference is kept in bar so a later call, or onDestroyView, can dismiss it. A result Bundle
 * flagged with PayFinish is passed on to the presenter.
 */
package com.zenlera.mobile.domru.ui.fragment.pay.promised

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPromisedPaymentBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.pay.promised.PromisedPaymentPresenter
import com.zenlera.mobile.domru.presentation.view.pay.promised.PromisedPaymentView
import com.zenlera.mobile.domru.ui.dialog.BottomFullDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter

class PromisedPaymentFragment : BaseFragment<FragmentPromisedPaymentBinding>(), PromisedPaymentView {

    override fun getType() = FragmentType.PROMISED_PAYMENT

    @InjectPresenter
    lateinit var presenter: PromisedPaymentPresenter

    /**
     * Snackbar last shown for the connection error, or null before the first one; kept so it can
     * be dismissed later.
     */
    var bar: Snackbar? = null

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): PromisedPaymentFragment {
            val fragment = PromisedPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentPromisedPaymentBinding {
        return FragmentPromisedPaymentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setLoadingBackground(R.drawable.skeleton_double_background)
        binding.loadingDescription.setLoadingBackground(R.drawable.skeleton_double_background)
        binding.description.setOnClickListener { presenter.showDescriptionDialog() }
        binding.action.setOnClickListener { presenter.onActionClick() }
        // Pull-to-refresh reloads with false, the same argument the Snackbar's retry action
        // passes.
        binding.swipeRefresh.setOnRefreshListener { presenter.loadData(false) }
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    override fun setData(titleText: CharSequence?, infoText: CharSequence?, actionText: CharSequence?, offerVisible: Boolean) {
        binding.header.text = titleText
        binding.info.text = infoText
        // actionText must be non-null, because the !! throws NullPointerException; header and info
        // accept null.
        binding.action.setText(actionText!!)
        binding.description.isVisible = offerVisible
        // info is made visible on every call, so once data has been set it stays shown.
        binding.info.isVisible = true
    }

    /**
     * With true, the skeleton starts on header and loadingDescription and action switches to its
     * skeleton look; with false, all three are undone. loadingDescription is visible only while
     * loading.
     */
    override fun showLoading(loading: Boolean) {
        if (loading) {
            binding.header.start()
            binding.loadingDescription.start()
            binding.action.setSkeletonOrNormal(true)
        } else {
            binding.header.stop()
            binding.loadingDescription.stop()
            binding.action.setSkeletonOrNormal(false)
        }
        binding.loadingDescription.isVisible = loading
    }

    override fun showAction(visible: Boolean) {
        binding.action.isVisible = visible
    }

    override fun setRefresh(refresh: Boolean) {
        binding.swipeRefresh.isRefreshing = refresh
    }

    /**
     * message must be non-null or the !! throws; the dialog is added to childFragmentManager with
     * an empty tag.
     */
    override fun showDescriptionDialog(message: CharSequence?) {
        BottomFullDialogFragment.Builder()
            .title(getString(R.string.service_description))
            .body(message!!)
            .build()
            .show(childFragmentManager, "")
    }

    override fun showConnectionError(show: Boolean) {
        // Calls that arrive while no view exists are ignored, since binding is only usable while
        // the view is alive.
        if (view != null) {
            if (show) {
                // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed here or in
                // onDestroyView, and its action retries with loadData(false).
                bar = Snackbar
                    .make(binding.root, R.string.promised_payment_connection_error, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) {
                        presenter.loadData(false)
                    }
                bar?.show()
            } else {
                bar?.dismiss()
            }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Only a non-null Bundle whose PayFinish boolean is true reaches the presenter; a missing key
     * reads as false.
     */
    override fun setResult(result: Bundle?) {
        if (result != null && result.getBoolean("PayFinish")) {
            presenter.payFinish()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so that the indefinite Snackbar does not outlive
        // it.
        bar?.dismiss()
        super.onDestroyView()
    }
}
