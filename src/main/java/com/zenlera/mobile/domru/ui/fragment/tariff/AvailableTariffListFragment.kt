/*
 * Shows the tariffs the user can switch to, together with a current-tariff line, an optional
 * request note and a placeholder that takes the list's place. User actions go to the injected
 * presenter: tapping a tariff asks for a comparison, pull-to-refresh and the snackbar retry reload
 * the data, and toolbar navigation goes back. The presenter sends state back through the view
 * methods, which fill the adapter and switch the skeleton, spinner, placeholder and error
 * snackbar. The snackbar is kept in a field so that a later call or view teardown can dismiss it.
 */
package com.zenlera.mobile.domru.ui.fragment.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentChangeServicesPackageBinding
import com.zenlera.mobile.domru.models.tariff.ChangeTariffData
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.tariff.AvailableTariffListPresenter
import com.zenlera.mobile.domru.presentation.view.tariff.AvailableTariffListView
import com.zenlera.mobile.domru.ui.adapter.TariffChangeAdapter
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter

class AvailableTariffListFragment : BaseFragment<FragmentChangeServicesPackageBinding>(), AvailableTariffListView {

    @InjectPresenter
    lateinit var presenter: AvailableTariffListPresenter

    /**
     * The adapter belongs to the fragment rather than to its view, so it is attached again to each
     * new RecyclerView in onViewCreated.
     */
    private val tariffAdapter = TariffChangeAdapter()
    var bar: Snackbar? = null

    override fun getType(): FragmentType = FragmentType.CHANGE_TARIFF

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentChangeServicesPackageBinding = FragmentChangeServicesPackageBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariff.adapter = tariffAdapter
        binding.rvTariff.layoutManager = LinearLayoutManager(context)

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // DividerItemDecoration with VERTICAL draws this drawable between rows; getDrawable must
        // return non-null because of the assertion.
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        binding.rvTariff.addItemDecoration(divider)

        // The tapped tariff is passed to the presenter to open the comparison.
        tariffAdapter.itemClickListener = { tariff ->
            presenter.navigateCompareTariffs(tariff)
        }

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.updateData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): AvailableTariffListFragment {
            val fragment = AvailableTariffListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setTariffInfo(currentTariff: CharSequence) {
        binding.tvTariffInfo.text = currentTariff
    }

    /**
     * start and stop on tvTariffInfo switch its skeleton state on and off.
     */
    override fun setCurrentTariffSkeleton(visible: Boolean) {
        if(visible) {
            binding.tvTariffInfo.start()
        } else {
            binding.tvTariffInfo.stop()
        }
    }

    override fun setRequest(request: CharSequence?) {
        binding.requestInfo.text = request
    }

    override fun setRequestVisible(visible: Boolean) {
        binding.requestInfo.visibleOrGone(visible)
    }

    /**
     * A show request with no view does nothing; a hide request dismisses any stored snackbar
     * whether or not the view exists.
     */
    override fun showError(show: Boolean) {
        if (show) {
            if (view != null) {
                // An indefinite snackbar stays until it is dismissed; its action reloads through
                // presenter.updateData.
                bar = Snackbar.make(binding.root, R.string.available_tariff_connect_error, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getThemeColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) { presenter.updateData() }
                bar?.show()
            }
        } else {
            bar?.dismiss()
        }
    }

    override fun visiblePlaceholder(show: Boolean) {
        // The placeholder and the list never show together: true shows the placeholder and hides
        // the list, and false does the reverse.
        binding.clPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvTariff.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun setPlaceholderText(text: CharSequence) {
        binding.clPlaceholder.text = text
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    override fun setTariffList(tariffList: List<ChangeTariffData.AvailableTariff>) {
        tariffAdapter.submitList(tariffList)
    }

    override fun setRefresh(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the indefinite snackbar so it does not stay up after the view is gone.
        bar?.dismiss()
    }
}
