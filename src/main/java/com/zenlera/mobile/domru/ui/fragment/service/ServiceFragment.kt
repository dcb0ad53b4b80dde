/*
 * Shows the user's tariff, its products and their connected services, using Moxy MVP: clicks, chip
 * selection, pull-to-refresh and retry go to the injected ServicePresenter, which fills and
 * toggles views through the ServiceView setters. onViewCreated attaches both adapters and the
 * insert observer, and onDestroyView undoes that before the binding goes away. One Snackbar
 * reference is shared by showConnectionError, its retry action and onDestroyView, so at most one
 * connection-error bar is built while one is shown or queued.
 */
package com.zenlera.mobile.domru.ui.fragment.service

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentServiceBinding
import com.zenlera.mobile.domru.models.menu.services.BaseServiceCardMenuItem
import com.zenlera.mobile.domru.models.service.products.Product
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.service.ServicePresenter
import com.zenlera.mobile.domru.presentation.view.service.ServiceView
import com.zenlera.mobile.domru.ui.adapter.ProductsTariffAdapter
import com.zenlera.mobile.domru.ui.adapter.decorators.MiddleDividerItemDecoration
import com.zenlera.mobile.domru.ui.adapter.service.ServicesAdapter
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.ChipScrollView
import com.zenlera.mobile.domru.utils.openApp
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter

class ServiceFragment : BaseFragment<FragmentServiceBinding>(), ServiceView {

    /**
     * Set by Moxy through the generated presenters binder; reading it before binding throws
     * because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: ServicePresenter

    /**
     * Adapters are fragment fields, so they outlive a destroyed view and are reattached to the new
     * RecyclerViews in onViewCreated.
     */
    private val productsAdapter = ProductsTariffAdapter()

    private val connectedServicesAdapter = ServicesAdapter()

    /**
     * After any insert, jumps the connected-services list back to the first card, so a newly
     * submitted list (for example after a chip filter) starts at the beginning. It reads binding,
     * so it must be unregistered before the view is destroyed.
     */
    private val connectedServicesObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.connectedServices.scrollToPosition(0)
        }
    }

    /**
     * Kept so repeated error calls reuse the visible bar instead of stacking new ones.
     */
    var bar: Snackbar? = null

    override fun getType() = FragmentType.SERVICES

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentServiceBinding {
        return FragmentServiceBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setShowLoad(false)

        binding.tariffProducts.apply {
            adapter = productsAdapter
            layoutManager = LinearLayoutManager(this@ServiceFragment.context, RecyclerView.HORIZONTAL, /* reverseLayout= */ false)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL))
        }
        binding.changeTariff.setOnClickListener { presenter.changeTariff() }
        binding.suspendProducts.setOnClickListener { presenter.suspendProducts() }
        binding.activateTariff.setOnClickListener { presenter.activateTariff() }
        binding.connectedChipsScroll.setChipClickListener { presenter.filterServicesByGroup(it) }
        binding.connectedServices.adapter = connectedServicesAdapter
        binding.connectedServices.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, /* reverseLayout= */ false)
        // Paired with the unregister call in onDestroyView.
        connectedServicesAdapter.registerAdapterDataObserver(connectedServicesObserver)
        // Pull-to-refresh and the snackbar retry action both call loadData(false).
        binding.swipeRefresh.setOnRefreshListener { presenter.loadData(false) }
        binding.connectedServicesRefresh.setOnClickListener { presenter.connectedServicesRefresh() }
        // Makes links inside the connected-services error text clickable.
        binding.connectedServicesMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showSkeleton(loading: Boolean) {
        binding.tariffName.setSkeletonOrNormal(loading)
        binding.tariffInfo.setSkeletonOrNormal(loading)
        binding.changeTariff.setSkeletonOrNormal(loading)
        binding.suspendProducts.setSkeletonOrNormal(loading)
        binding.connectedTitle.setSkeletonOrNormal(loading)
    }

    override fun setTariffName(name: String) {
        binding.tariffName.text = name
    }

    override fun setTariffInfo(text: CharSequence) {
        binding.tariffInfo.text = text
        // Blank text such as "" or "  " hides the row entirely.
        binding.tariffInfo.visibleOrGone(text.isNotBlank())
    }

    override fun setProducts(products: List<Product>) {
        productsAdapter.submitList(products)
    }

    override fun showChangeTariffButton(visible: Boolean) {
        binding.changeTariff.visibleOrGone(visible)
    }

    override fun showActivateTariffPlaceholder(visible: Boolean) {
        binding.groupActivateTariff.visibleOrGone(visible)
    }

    override fun setConnectedServiceGroups(groups: List<ChipScrollView.ChipData>) {
        binding.connectedChipsScroll.setChipList(groups)
        binding.connectedChipsScroll.visibleOrGone(groups.isNotEmpty())
    }

    override fun setConnectedServices(services: List<BaseServiceCardMenuItem>) {
        connectedServicesAdapter.submitList(services)
        // Only hides the list when it is empty; the empty placeholder is toggled separately by the
        // presenter.
        binding.connectedServices.visibleOrGone(services.isNotEmpty())
    }

    override fun setEmptyConnectedPlaceholderVisibility(visible: Boolean) {
        binding.connectedEmptyPlaceholder.visibleOrGone(visible)
    }

    override fun showSuspensionButton(visible: Boolean) {
        binding.suspendProducts.visibleOrGone(visible)
    }

    override fun setConnectedServicesError(error: CharSequence) {
        binding.connectedServicesMessage.text = error
        // Blank error shows the list and hides the error block; non-blank does the reverse.
        // setConnectedServices also toggles this list, so whichever call comes last decides its
        // visibility.
        binding.connectedServices.visibleOrGone(error.isBlank())
        binding.connectedServicesError.visibleOrGone(error.isNotBlank())
    }

    override fun showConnectedServicesSkeleton(skeleton: Boolean) {
        binding.connectedChipsScroll.setSkeletonOrNormal(skeleton)
    }

    override fun setRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun startApp(id: String) {
        // Does nothing when the fragment is detached and context is null.
        context?.let { context -> context.openApp(id) }
    }

    override fun showConnectionError(visible: Boolean) {
        // Without a view there is no binding.root to attach the snackbar to.
        if (view == null) return
        if (visible) {
            // True for a null bar and for one no longer shown or queued; only then is a new bar
            // built.
            if (bar?.isShownOrQueued != true) {
                // LENGTH_INDEFINITE keeps the bar until the action is tapped or dismiss is called.
                // The theme attribute must resolve, otherwise the !! throws.
                bar = Snackbar.make(binding.root, R.string.products_plans_connect_error, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getThemeColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) {
                        // Clearing the reference makes the next error call build a fresh bar.
                        bar = null
                        presenter.loadData(false)
                    }.apply {
                        show()
                    }
            }
        } else {
            bar?.dismiss()
        }
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // The bar is attached to binding.root, so it is dismissed before the view goes away.
        bar?.dismiss()
        connectedServicesAdapter.unregisterAdapterDataObserver(connectedServicesObserver)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = ServiceFragment().apply {
            arguments = args
        }
    }
}
