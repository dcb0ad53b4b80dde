/*
 * Runs the balance screen as a Moxy view. Every click, long click, swipe refresh, back press and
 * dialog result goes to the injected BalancePresenter, which calls back into the BalanceView
 * methods here to fill the views. While data loads, load(true) puts skeleton placeholders on the
 * rows, and each setter stops the placeholders of the views it fills. A connection error keeps an
 * indefinite Snackbar in bar until it is hidden or the view is destroyed.
 */
package com.zenlera.mobile.domru.ui.fragment.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentBalanceBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.main.BalancePresenter
import com.zenlera.mobile.domru.presentation.view.main.BalanceView
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.google.android.material.snackbar.Snackbar
import moxy.presenter.InjectPresenter
import timber.log.Timber

class BalanceFragment
constructor() : BaseFragment<FragmentBalanceBinding>(), BalanceView, InfoDialogFragment.InfoDialogListener {

    // Keeps the last connection Snackbar so showConnectionError(false) and onDestroyView can
    // dismiss it.
    var bar: Snackbar? = null

    // Assigned by the generated presenters binder, so it must not be read before Moxy has bound
    // it.
    @InjectPresenter
    lateinit var presenter: BalancePresenter

    override fun getType() = FragmentType.AGREEMENT

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentBalanceBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.balance.setLoadingBackground(R.drawable.skeleton_background_w_margin)
        binding.recSum.setLoadingBackground(R.drawable.skeleton_double_background)

        // Draws an arrow at the end of the title, because tapping the toolbar asks the presenter
        // to select an agreement.
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_down), null)
        binding.toolbar.setOnClickListener { presenter.selectAgreement() }
        // The listener returns whatever copyAgreementNumber returns, which tells Android whether
        // the long click was consumed.
        binding.toolbar.setOnLongClickListener { presenter.copyAgreementNumber() }

        binding.card.setOnClickListener { presenter.clickCard() }

        binding.promisedPayment.setOnClickListener { presenter.promisedPayment() }

        binding.pay.setOnClickListener { presenter.pay() }

        binding.swipeRefresh.setOnRefreshListener { presenter.updateAll() }
    }

    override fun setAlertTopText(alertTopText: CharSequence) {
        binding.alertTop.text = alertTopText
        // Blank text, such as "  ", hides the alert instead of leaving an empty gap.
        binding.alertTop.visibleOrGone(alertTopText.isNotBlank())
    }

    override fun setRecSumText(recSumText: CharSequence) {
        binding.recSum.text = recSumText
        binding.recSum.visibleOrGone(recSumText.isNotBlank())
        // Ends the skeleton that load(true) started on this view.
        binding.recSum.stop()
    }

    override fun onBackPressed() = presenter.onBackPressed()

    // Any result from a returning screen only triggers a full refresh, and the bundle is ignored.
    override fun setResult(result: Bundle?) = presenter.updateAll()

    override fun infoDialogResult(dialogId: Int, result: Boolean) = presenter.infoDialogResult(dialogId, result)

    override fun onDestroyView() {
        // Dismisses first so that an indefinite Snackbar does not stay on screen after the view is
        // torn down.
        bar?.dismiss()
        super.onDestroyView()
    }

    override fun showConnectionError(show: Boolean) {
        // The Snackbar is attached to binding.root, so nothing happens when the fragment has no
        // view.
        view?.let {
            if (show) {
                // Theme attribute color from the theme utils, not Context.getColor
                bar  = Snackbar.make(binding.root, R.string.connection_failed, Snackbar.LENGTH_INDEFINITE)
                        .setBackgroundTint(getThemeColor(requireContext(), R.attr.backgroundSnackbar)!!)
                        .setAction(R.string.update) { presenter.updateAll() }
                // The indefinite bar stays up until showConnectionError(false), onDestroyView, or
                // its Update action, which refreshes everything.
                bar?.show()
            } else {
                bar?.dismiss()
            }
        }
    }

    override fun setCard(title: String, description: CharSequence?, icon: Int) {
        binding.cardText.stop()
        binding.cardText.text = title

        binding.cardDesc.stop()
        // A null description becomes empty text and is hidden. A description of " " is set as text
        // but hidden too, because it is blank.
        binding.cardDesc.text = description ?: ""
        binding.cardDesc.visibleOrGone(description.isNullOrBlank().not())

        binding.cardIcon.setImageResource(icon)
    }

    override fun setPromisedPayment(title: String, description: CharSequence?, icon: Int) {
        binding.promisedPayText.stop()
        binding.promisedPayText.text = title

        binding.promisedPayDesc.stop()
        binding.promisedPayDesc.text = description ?: ""
        binding.promisedPayDesc.visibleOrGone(description.isNullOrBlank().not())

        binding.promisedPayIcon.setImageResource(icon)
    }

    override fun setUpdate(update: Boolean) {
        binding.swipeRefresh.isRefreshing = update
    }

    override fun setAgreement(agreement: String) {
        binding.tvTitle.text = agreement
    }

    // load(false) only restores the pay button. Every other view keeps its skeleton until the
    // matching setter calls stop().
    override fun load(load: Boolean) {
        if (load) {
            binding.pay.setSkeletonOrNormal(true)

            binding.recSum.start()
            binding.balance.start()
            binding.balanceTitle.start()

            binding.promisedPayText.start()
            binding.promisedPayDesc.start()
            binding.promisedPayIcon.setImageResource(R.drawable.skeleton_circle)

            binding.cardText.start()
            binding.cardDesc.start()
            binding.cardIcon.setImageResource(R.drawable.skeleton_circle)

            // Hidden while loading. setAlertTopText shows it again if the new text is not blank.
            binding.alertTop.visibleOrGone(false)

            // Forced visible so that its skeleton shows even if earlier blank text hid it.
            binding.recSum.visibleOrGone(true)
        } else {
            binding.pay.setSkeletonOrNormal(false)
        }
    }

    override fun setBalance(balance: CharSequence) {
        binding.balance.text = balance
        binding.balance.stop()
        // balanceTitle has no setter of its own, so its skeleton ends together with the balance.
        binding.balanceTitle.stop()
    }

    override fun setBannerText(text: CharSequence) {
        binding.banner.setText(text)
    }

    override fun showBanner(visible: Boolean) {
        binding.banner.visibleOrGone(visible)
    }

    override fun showBannerWithAnimation() {
        binding.banner.expand()
    }

    override fun hideBannerWithAnimation() {
        binding.banner.collapse()
    }

    // Hands the file to another app's viewer. The read and write grants let that app open a
    // content URI. If no activity can handle the intent, the exception is logged and swallowed.
    override fun openFile(fileUri: Uri?, mimeType: String) {
        with(Intent(Intent.ACTION_VIEW)) {
            setDataAndType(fileUri, mimeType)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(this)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with the given bundle set as its arguments.
         */
        @JvmStatic
        fun newInstance(args: Bundle) = BalanceFragment().also { it.arguments = args }
    }

}
