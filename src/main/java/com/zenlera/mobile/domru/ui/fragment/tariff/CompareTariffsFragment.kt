/*
 * Shows a comparison of the current and a new tariff as a passive Moxy view. User actions are only
 * forwarded to CompareTariffsPresenter: channel row taps, the action button, swipe-to-refresh, and
 * toolbar and system back. The presenter pushes back the title, list rows, button state, refresh
 * spinner, connection errors and the channels dialog through the view methods. It is built from
 * the ChangeTariffParams parcelable in the fragment arguments, so newInstance must receive a
 * bundle holding it. The connection-error snackbar is kept in a field so a later call or view
 * destruction can dismiss it.
 */
package com.zenlera.mobile.domru.ui.fragment.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentCompareTariffsBinding
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.models.tariff.compare.CompareTariffsAdapterModel
import com.zenlera.mobile.domru.models.tariff.compare.TvChannelType
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.tariff.CompareTariffsPresenter
import com.zenlera.mobile.domru.presentation.view.tariff.CompareTariffsView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.tariff.CompareTariffsAdapter
import com.zenlera.mobile.domru.ui.dialog.tariff.TvChannelsBottomFullDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CompareTariffsFragment : BaseFragment<FragmentCompareTariffsBinding>(), CompareTariffsView {

    @InjectPresenter
    lateinit var presenter: CompareTariffsPresenter

    private val adapter = CompareTariffsAdapter()

    var bar: Snackbar? = null

    @ProvidePresenter
    fun providePresenter() =
        CompareTariffsPresenter(requireArguments().getParcelable(BundleFields.CHANGE_TARIFF_PARAMS.name)!!)

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentCompareTariffsBinding.inflate(inflater)

    override fun getType() = FragmentType.COMPARE_TARIFFS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariffsProperties.layoutManager = LinearLayoutManager(context)
        binding.rvTariffsProperties.adapter = adapter
        // Row taps reach the presenter only through this listener. The adapter lives as long as
        // the fragment, so the listener is reassigned for each new view.
        adapter.itemClickListener = { presenter.onChannelsClick(it) }
        binding.action.setOnClickListener { presenter.onActionClick() }
        binding.swipeRefresh.setOnRefreshListener { presenter.loadCompareTariffsData(false) }
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
    }

    override fun setNewTariffName(name: String) {
        binding.title.text = name
    }

    override fun setData(data: List<CompareTariffsAdapterModel>) {
        adapter.submitList(data)
    }

    override fun setButtonText(text: String) {
        binding.action.text = text
    }

    override fun setButtonVisibility(visible: Boolean) {
        binding.action.visibleOrGone(visible)
    }

    override fun setRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun showConnectionError(visible: Boolean) {
        // The presenter may call this while no view exists, and the snackbar needs binding.root,
        // so the call is then ignored.
        view ?: return
        if (visible) {
            // The indefinite snackbar stays until showConnectionError(false) or onDestroyView
            // dismisses it. Its retry action triggers the same reload as swipe-to-refresh.
            bar =
                Snackbar.make(binding.root, R.string.connection_failed, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) { presenter.loadCompareTariffsData(false) }
                    .also { it.show() }
        } else {
            bar?.dismiss()
        }
    }

    override fun showChannelsBottomDialog(type: TvChannelType, params: ChangeTariffParams) {
        // The dialog gets the channel type and tariff params under the BundleFields keys this
        // fragment also uses. It is hosted by the child fragment manager, so it belongs to this
        // fragment.
        TvChannelsBottomFullDialogFragment.newInstance(
            Bundle().apply {
                putSerializable(BundleFields.TV_CHANNEL_TYPE.name, type)
                putParcelable(BundleFields.CHANGE_TARIFF_PARAMS.name, params)
            }
        ).show(childFragmentManager, "")
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Dismisses the snackbar before the view it is attached to is torn down.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun setResult(result: Bundle?) {}

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): CompareTariffsFragment {
            return CompareTariffsFragment().apply { arguments = args }
        }
    }
}
