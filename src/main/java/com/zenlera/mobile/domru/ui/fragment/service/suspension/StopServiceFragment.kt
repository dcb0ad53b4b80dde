/*
 * Shows three three-column grids of services that can be suspended: base services, additional
 * services and TV packets. It also shows a low-balance panel, and it forwards every user action to
 * StopServicePresenter, which drives the screen back through the StopServiceView methods. Input
 * arrives through a BehaviorSubject taken from a parent SuspensionFragment in onAttach. Each
 * onStart subscribes to it and hands every emitted StopServices to presenter.setData, and onStop
 * disposes that subscription. Additional services and TV packets are shown only once some base
 * service is selected.
 */
package com.zenlera.mobile.domru.ui.fragment.service.suspension

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentStopServiceBinding
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.service.suspension.StopServicePresenter
import com.zenlera.mobile.domru.presentation.view.service.suspension.StopServiceView
import com.zenlera.mobile.domru.ui.adapter.StopServiceAdapter
import com.zenlera.mobile.domru.ui.dialog.BottomFullDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import moxy.presenter.InjectPresenter

class StopServiceFragment : BaseFragment<FragmentStopServiceBinding>(), StopServiceView {
    @InjectPresenter
    lateinit var presenter: StopServicePresenter
    private val baseServicesAdapter = StopServiceAdapter(true)
    private val additionalServicesAdapter = StopServiceAdapter(true)
    private val tvPacketsAdapter = StopServiceAdapter(true)
    /**
     * Null until onAttach finds a SuspensionFragment parent, and null again after onDetach; while
     * null, onStart subscribes to nothing and the presenter gets no data.
     */
    private var data: BehaviorSubject<StopServices>? = null
    private var disposable: Disposable? = null
    /**
     * Kept so that showConnectionError(false) or onDestroyView can dismiss the indefinite Snackbar
     * later.
     */
    var bar: Snackbar? = null

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentStopServiceBinding {
        return FragmentStopServiceBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Three items per row; the other two grids use the same layout.
        binding.rvBaseServices.layoutManager = GridLayoutManager(context, 3)
        binding.rvBaseServices.adapter = baseServicesAdapter
        ViewCompat.setNestedScrollingEnabled(binding.rvBaseServices, false)

        binding.rvAdditionalServices.layoutManager = GridLayoutManager(context, 3)
        binding.rvAdditionalServices.adapter = additionalServicesAdapter
        ViewCompat.setNestedScrollingEnabled(binding.rvAdditionalServices, false)

        binding.rvTvPacks.layoutManager = GridLayoutManager(context, 3)
        binding.rvTvPacks.adapter = tvPacketsAdapter
        ViewCompat.setNestedScrollingEnabled(binding.rvTvPacks, false)

        // One decoration instance is shared by all three grids. It gives each item a right offset
        // of margin_tiny pixels and zero on the other sides, and it reads the dimension again on
        // every call.
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(0, 0, resources.getDimensionPixelSize(R.dimen.margin_tiny), 0)
            }
        }
        binding.rvBaseServices.addItemDecoration(decoration)
        binding.rvAdditionalServices.addItemDecoration(decoration)
        binding.rvTvPacks.addItemDecoration(decoration)

        // Clicks are only forwarded here; in this fragment the adapters' lists change only in
        // showStopServices.
        baseServicesAdapter.itemClickListener = { presenter.onBaseServiceClick(it) }
        additionalServicesAdapter.itemClickListener = { presenter.onAdditionalServiceClick(it) }
        tvPacketsAdapter.itemClickListener = { presenter.onTvPacketClick(it) }

        binding.howItWorks.setOnClickListener { presenter.startInfo() }
        binding.continueBtn.setOnClickListener { presenter.navigateNext() }
        binding.payBtn.setOnClickListener { presenter.navigatePayment() }
        initProgress()
    }

    /**
     * Limits playback to frames 119 through 239 and plays them at twice normal speed.
     */
    private fun initProgress() {
        binding.progressBar.speed = 2f
        binding.progressBar.setMinFrame(119)
        binding.progressBar.setMaxFrame(239)
        binding.progressBar.playAnimation()
    }

    /**
     * The same formatted paySum goes into both the message text and the pay button label.
     */
    override fun showLowBalancePlaceholder(paySum: Float) {
        binding.lowBalanceMessage.text = getString(R.string.stop_service_low_balance_message, paySum.getAsString())
        binding.payBtn.text = getString(R.string.stop_service_low_balance_btn, paySum.getAsString())
        binding.layoutLowBalance.isVisible = true
    }

    override fun hideLowBalancePlaceholder() {
        binding.layoutLowBalance.isVisible = false
    }

    override fun showStopServices(
        baseServices: List<StopService>,
        additionalServices: List<StopService>,
        tvPackets: List<StopService>
    ) {
        baseServicesAdapter.submitList(baseServices)
        // Example: with base [A selected, B], additional [] and TV [T], the base and TV groups
        // show, the additional group is hidden, and both messages are hidden. With base [A, B]
        // where none is selected and additional [X], the base group and additionalServicesMessage
        // show and the other groups hide. With all lists empty, only noServicesMessage shows.
        if (baseServices.firstOrNull { it.isSelected } != null) {
            additionalServicesAdapter.submitList(additionalServices)
            tvPacketsAdapter.submitList(tvPackets)
            binding.groupBase.isVisible = true
            binding.additionalServicesMessage.isVisible = false
            binding.groupAdditional.isVisible = additionalServices.isNotEmpty()
            binding.groupTvPackets.isVisible = tvPackets.isNotEmpty()
            binding.noServicesMessage.isVisible = false
        } else {
            // In this branch the additional and TV lists are not submitted, so those adapters keep
            // whatever they held before, but their groups are hidden.
            binding.groupBase.isVisible = baseServices.isNotEmpty()
            binding.noServicesMessage.isVisible = baseServices.isEmpty()
            binding.additionalServicesMessage.isVisible =
                baseServices.isNotEmpty() && (additionalServices.isNotEmpty() || tvPackets.isNotEmpty())
            binding.groupAdditional.isVisible = false
            binding.groupTvPackets.isVisible = false
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.continueBtn.isEnabled = enabled
    }

    override fun startInfo() {
        BottomFullDialogFragment.Builder()
            .title(getString(R.string.how_it_works))
            .body(getString(R.string.suspension_info))
            .build()
            .show(childFragmentManager, "")
    }

    override fun showLoading(visible: Boolean) {
        binding.layoutProgress.isVisible = visible
    }

    override fun showConnectionError(visible: Boolean) {
        // Returns early when no view exists, because binding is used below.
        if (view == null) return
        if (visible) {
            // Each call with visible true makes a new indefinite Snackbar and stores it in bar,
            // replacing the previous reference.
            bar = Snackbar.make(binding.root, R.string.connection_failed, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    // The retry action asks the presenter to check the balance again, passing
                    // false.
                    presenter.checkBalance(false)
                }
                .apply { show() }
        } else {
            bar?.dismiss()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getType(): FragmentType {
        return FragmentType.STOP_SERVICE
    }

    override fun onDestroyView() {
        // Dismissed before super so the Snackbar does not stay on screen after this view is gone.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other parent leaves data null.
        if (parentFragment is SuspensionFragment) {
            data = (parentFragment as SuspensionFragment).data
        }
    }

    override fun onDetach() {
        super.onDetach()
        data = null
    }

    override fun onStart() {
        super.onStart()
        // A BehaviorSubject replays its latest value to a new subscriber, so each restart hands
        // the presenter the current StopServices again if one has been emitted.
        disposable = data?.schedulersIoToMain()?.subscribe { presenter.setData(it) }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the subscription made in onStart, so each start–stop cycle holds at most one
        // subscription.
        disposable?.dispose()
    }

    override fun setResult(result: Bundle?) {
        // do nothing
    }

    companion object {
        @JvmStatic
        fun newInstance() = StopServiceFragment()
    }
}
