/*
 * Shows the user's bank cards in a list and routes user actions to PayCardListPresenter, which
 * calls back through PayCardListView. Tapping a card asks the presenter for a choice sheet. The
 * chosen option's code comes back in choiceDialogResult, and the delete confirmation comes back in
 * infoDialogResult, and both are passed to the presenter. Pull to refresh, the toolbar add item,
 * the snackbar retry action and results handed back through setResult trigger a reload, a new card
 * or result processing. A retry snackbar for connection errors is kept in bar and dismissed with
 * the view.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPayCardBinding
import com.zenlera.mobile.domru.models.menu.MenuElement
import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.pay.PayCardListPresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayCardListView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.adapter.PayCardListAdapter
import com.zenlera.mobile.domru.ui.dialog.ChoiceBottomSheetDialogFragment
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter

class PayCardListFragment : BaseFragment<FragmentPayCardBinding>(),
    PayCardListView, ChoiceBottomSheetDialogFragment.Listener, InfoDialogFragment.InfoDialogListener {

    companion object {
        /**
         * Result codes that choiceDialogResult maps to presenter actions.
         */
        const val CONFIGURE_BASE = 3
        const val DELETE = 4

        @JvmStatic
        fun newInstance(args: Bundle): PayCardListFragment {
            val fragment = PayCardListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getType() = FragmentType.PAY_CARD_LIST

    @InjectPresenter
    lateinit var presenter: PayCardListPresenter

    private val adapter = PayCardListAdapter()
    /**
     * Current connection-error snackbar; null until the first error is shown.
     */
    var bar: Snackbar? = null

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        FragmentPayCardBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.listPayCard.adapter = adapter
        binding.listPayCard.layoutManager = LinearLayoutManager(context)
        // With nested scrolling turned off, the list does not pass its scrolling on to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.listPayCard, false)

        adapter.itemClickListener = {
            presenter.showMultiActionDialog(it)
        }

        binding.swipeRefresh.setOnRefreshListener { presenter.loadData(false) }

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        binding.toolbar.inflateMenu(R.menu.menu_add)
        // Returns true for every item, so all menu clicks count as handled even when only
        // action_add does something.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_add) {
                presenter.addNewCard()
            }
            true
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(bundle: Bundle?) {
        bundle?.let {
            // Missing keys read as false. A reload wins over payment processing: a bundle with
            // both AutoPayFinish and PayFinish set to true only reloads. The bundle goes to
            // processResult only when PayFinish is true and neither reload flag is set.
            if (bundle.getBoolean(AUTO_PAY_FINISH) || bundle.getBoolean(BundleFields.UPDATE.name)) {
                presenter.loadData(false)
            } else if (bundle.getBoolean(PAY_FINISH)) {
                presenter.processResult(bundle)
            }
        }
    }

    override fun setData(items: List<BankCard>) {
        // An empty list shows the description text instead of leaving a blank screen.
        if (items.isEmpty()) {
            binding.payCardDescription.visibility = View.VISIBLE
        } else {
            binding.payCardDescription.visibility = View.GONE
        }
        adapter.submitList(items)
    }

    override fun setRefresh(refresh: Boolean) {
        binding.swipeRefresh.isRefreshing = refresh
    }

    override fun showMultiActionDialog(list: List<MenuElement>) {
        ChoiceBottomSheetDialogFragment.Builder()
            .setItems(list)
            .build().show(childFragmentManager, "")
    }

    /**
     * The id goes into the dialog; infoDialogResult later passes the id and answer it receives to
     * the presenter unchanged.
     */
    override fun showDeletePayCardDialog(id: Int, cardNumber: String) {
        InfoDialogFragment.newInstance(InfoDialogFragment.Builder.newBuilder()
                .id(id)
                .title(getString(R.string.delete_card_dialog_title))
                .message(getString(R.string.delete_card_dialog_message, cardNumber))
                .positiveText(getString(R.string.yes_it_is_right))
                .negativeText(getString(R.string.cancel))
        )
            .show(childFragmentManager, "")
    }

    override fun choiceDialogResult(result: Int, id: Int?) {
        // Code 3 configures the base card and code 4 deletes a card; any other code is ignored.
        when (result) {
            CONFIGURE_BASE -> presenter.configureBase()
            DELETE -> presenter.deleteCard()
            else -> {
            }
        }
    }

    override fun showConnectionError(show: Boolean) {
        if (view == null) {
            return
        }
        if (show) {
            // LENGTH_INDEFINITE keeps the message up until hiding is requested or the view is
            // destroyed; its action reloads the list.
            bar = Snackbar.make(binding.root, R.string.pay_card_connect_error, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    presenter.loadData(false)
                }
            bar?.show()
        } else {
            bar?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so an indefinite snackbar does not stay on screen.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun infoDialogResult(id: Int, result: Boolean) {
        presenter.infoDialogResult(id, result)
    }
}
