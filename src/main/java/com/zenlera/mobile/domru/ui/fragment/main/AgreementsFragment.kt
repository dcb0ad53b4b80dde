/*
 * Shows the list of agreements with their products and forwards every user action to
 * AgreementsPresenter, which drives the screen back through the AgreementsView methods for data,
 * refresh state, snackbars and dialogs. Clicks come in from the adapter callbacks, toolbar, swipe
 * refresh and snackbar action, and go to the presenter. Dialog answers come back through
 * infoDialogResult. The indefinite error snackbar is kept in bar so it can be closed later by the
 * presenter or when the view is destroyed.
 */
package com.zenlera.mobile.domru.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentAgreementsBinding
import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.main.AgreementsPresenter
import com.zenlera.mobile.domru.presentation.view.main.AgreementsView
import com.zenlera.mobile.domru.ui.adapter.AgreementsAdapter
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter

class AgreementsFragment : BaseFragment<FragmentAgreementsBinding>(), AgreementsView,
    InfoDialogFragment.InfoDialogListener {

    /**
     * Left public and lateinit because the presenter binder assigns it from outside the class
     * before the presenter is used.
     */
    @InjectPresenter lateinit var presenter: AgreementsPresenter

    var bar: Snackbar? = null

    private val adapter = AgreementsAdapter()

    override fun getType(): FragmentType =
        FragmentType.AGREEMENT_LIST

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentAgreementsBinding =
        FragmentAgreementsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvAgreements.layoutManager = LinearLayoutManager(context)
        ViewCompat.setNestedScrollingEnabled(binding.rvAgreements, false)
        // Passes false, the same argument the error snackbar's retry action uses, so both paths
        // ask the presenter for the same kind of update.
        binding.swipeRefresh.setOnRefreshListener { presenter.update(false) }
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.toolbar.inflateMenu(R.menu.menu_add)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_add) {
                presenter.addNewAgreement()
            }
            // Returning true marks every menu click as handled, including items other than
            // action_add.
            true
        }
        // Tapping the onboarding overlay only hides it in the view. The presenter is not told, and
        // it can show the overlay again through showOnBoarding.
        binding.onBoarding.setOnClickListener { it.visibility = View.GONE }

        binding.rvAgreements.adapter = adapter
        // Each listener passes the clicked item straight to the presenter. The adapter keeps no
        // selection or delete state of its own.
        adapter.itemClickListener = { presenter.select(it) }
        adapter.payClickListener = { presenter.pay(it) }
        adapter.deleteClickListener = { presenter.delete(it) }
    }

    override fun showOnBoarding(visible: Boolean) {
        binding.onBoarding.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setData(data: List<AgreementWithProducts>) {
        adapter.submitList(data)
    }

    override fun showErrorInSnackBar(visible: Boolean) {
        // Does nothing when the fragment has no view, so calls made after onDestroyView are
        // ignored.
        view?.apply {
            if (visible) {
                // Every call with true builds a new snackbar and replaces bar, so a later dismiss
                // closes only the most recent one.
                bar = Snackbar.make(
                    binding.root,
                    getString(R.string.add_pay_card_connect_error),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                    .setAction(R.string.update) {
                        presenter.update(false)
                    }
                bar?.show()
            } else {
                bar?.dismiss()
            }
        }
    }

    override fun setRefresh(visible: Boolean) {
        binding.swipeRefresh.isRefreshing = visible
    }

    /**
     * Uses yes and no labels. Its answer reaches infoDialogResult, which acts only on
     * DIALOG_ID_CONFIRM, so other ids have no effect here.
     */
    override fun showDialogSelect(message: String, id: Int) {
        val builder = InfoDialogFragment.Builder.newBuilder()
        builder
            .id(id)
            .message(message)
            .positiveText(getString(R.string.yes))
            .negativeText(getString(R.string.no))

        // The dialog reports back through infoDialogResult with the id set on the builder, so the
        // empty tag is not used to tell dialogs apart.
        InfoDialogFragment.newInstance(builder).show(childFragmentManager, "")
    }

    /**
     * Differs from showDialogSelect only in its continue and cancel button labels.
     */
    override fun showConfirmDialog(message: String, id: Int) {
        val builder = InfoDialogFragment.Builder.newBuilder()
        builder
            .id(id)
            .message(message)
            .positiveText(getString(R.string.dialog_continue))
            .negativeText(getString(R.string.dialog_cancel))

        InfoDialogFragment.newInstance(builder).show(childFragmentManager, "")
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
            .show()
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the indefinite snackbar does not stay on screen
        // after the binding's view is gone.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): AgreementsFragment {
            return AgreementsFragment().apply { arguments = args }
        }
    }

    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        // Negative answers and any other dialog ids are ignored. A positive answer to the confirm
        // dialog is the only path to confirmDeleteAgreement.
        if (result && dialogId == AgreementsPresenter.DIALOG_ID_CONFIRM) presenter.confirmDeleteAgreement()
    }
}
