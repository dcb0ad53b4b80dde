/*
 * Shows the "more" screen as a passive Moxy view. It forwards user actions (menu taps,
 * pull-to-refresh, the quit button, back presses and the quit dialog's answer) to MorePresenter.
 * It draws whatever the presenter sends back: the menu list, refresh state, version text, the
 * connection-error snackbar and the quit dialog. Quitting takes two steps: showQuitDialog asks for
 * confirmation, and only a positive answer for DIALOG_ID_EXIT reaches processExit. The snackbar is
 * kept in a field so that a later call or view destruction can dismiss it.
 */
package com.zenlera.mobile.domru.ui.fragment.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentMoreBinding
import com.zenlera.mobile.domru.models.menu.MenuItem
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.more.MorePresenter
import com.zenlera.mobile.domru.presentation.view.more.MoreView
import com.zenlera.mobile.domru.ui.adapter.menus.MenuAdapter
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.formatter.withColor
import com.zenlera.mobile.domru.utils.ui.getColor as getAttrColor
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter

class MoreFragment : BaseFragment<FragmentMoreBinding>(), MoreView, InfoDialogFragment.InfoDialogListener {
    /**
     * Created with the fragment, not the view, so the same adapter instance is attached again each
     * time onViewCreated runs.
     */
    private val menuAdapter: MenuAdapter = MenuAdapter()
    /**
     * Set by Moxy through the generated binder, so it must not be read before Moxy has bound it.
     */
    @InjectPresenter
    lateinit var presenter: MorePresenter
    /**
     * Holds the indefinite error snackbar, because only showConnectionError(false) or
     * onDestroyView will remove it.
     */
    var bar: Snackbar? = null

    override fun getType() = FragmentType.MORE

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvMenu.layoutManager = LinearLayoutManager(context)
        binding.rvMenu.adapter = menuAdapter
        // Taps are routed here rather than in the adapter, so the adapter stays free of presenter
        // knowledge.
        menuAdapter.itemClickListener = { element -> presenter.onMenuItemClick(element) }
        ViewCompat.setNestedScrollingEnabled(binding.rvMenu, false)
        // Pull-to-refresh and the snackbar's retry action both reload through the same presenter
        // call.
        binding.swipeRefresh.setOnRefreshListener { presenter.loadData(false) }
        binding.quit.setOnClickListener { presenter.quit() }
    }

    override fun setRefresh(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun setMenuElements(elements: List<MenuItem>) {
        menuAdapter.submitList(elements)
    }

    override fun startActivityCall(phone: String) {
        // requireActivity throws when the fragment is detached, so the dial intent is skipped
        // instead.
        if (activity != null) {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. The URI comes from the call_phone string resource formatted with the phone
            // value.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(requireActivity().getString(R.string.call_phone, phone)))
            requireActivity().startActivity(callIntent)
        }
    }

    override fun setVersion(text: String, version: String) {
        // Only the version part is coloured: text "Version" and version "1.2" render as "Version
        // 1.2", with just "1.2" in the textPrimary colour.
        binding.version.text = SpannableStringBuilder(text).append(" ").append(version.withColor(requireContext(), R.attr.textPrimary))
    }

    override fun showQuitDialog() {
        val builder = InfoDialogFragment.Builder.newBuilder()
            .id(DIALOG_ID_EXIT)
            .message(getString(R.string.exit_message))
            .positiveText(getString(R.string.dialog_continue))
            .negativeText(getString(R.string.dialog_cancel))
        InfoDialogFragment.newInstance(builder).show(childFragmentManager, "")
    }

    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        // A cancel answer, or a result from any other dialog id, is ignored.
        if (result && dialogId == DIALOG_ID_EXIT) {
            presenter.processExit()
        }
    }

    override fun showConnectionError(visible: Boolean) {
        // binding.root is needed to anchor the snackbar, so nothing happens while there is no
        // view.
        if (view != null) {
            if (visible) {
                // LENGTH_INDEFINITE keeps the bar up until it is dismissed. Its action retries the
                // load.
                bar = Snackbar.make(binding.root, R.string.connect_error, Snackbar.LENGTH_INDEFINITE)
                    .setBackgroundTint(getAttrColor(requireContext(), R.attr.backgroundSnackbar)!!)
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

    override fun onDestroyView() {
        // Dismissed before the view goes away, so the snackbar does not outlive the layout it is
        // anchored to.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun setResult(result: Bundle?) {
    }

    companion object {
        /**
         * Matched in infoDialogResult to recognise the quit confirmation's answer.
         */
        private const val DIALOG_ID_EXIT = 56
        @JvmStatic
        fun newInstance(args: Bundle): MoreFragment {
            return MoreFragment().apply {
                arguments = args
            }
        }
    }
}
