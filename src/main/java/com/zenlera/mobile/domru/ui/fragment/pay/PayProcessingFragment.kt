/*
 * Runs a payment flow inside an embedded web view and acts as the passive view for its presenter.
 * Web view load events, back presses, toolbar navigation taps and the snackbar's retry action are
 * all forwarded to the presenter. The presenter in turn drives the screen through startUrl,
 * setLoad, setTitle, reload and showConnectionError. The presenter is built from the fragment
 * arguments, so the fragment must be created with both an agreement number and
 * "payTransactionData" present. The only state kept here is the current connection-error snackbar,
 * which is dismissed when the error clears or the view is destroyed.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPayProcessingBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.pay.PayProcessingPresenter
import com.zenlera.mobile.domru.presentation.view.pay.PayProcessingView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.ExtendedWebView
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * InApp-процессинг оплаты
 */
class PayProcessingFragment : BaseFragment<FragmentPayProcessingBinding>(), PayProcessingView {

    @InjectPresenter
    lateinit var presenter: PayProcessingPresenter

    /**
     * Holds the last connection-error snackbar so it can be dismissed later; the reference is not
     * cleared after dismissal.
     */
    var bar: Snackbar? = null

    @ProvidePresenter
    fun providePresenter(): PayProcessingPresenter {
        // Both arguments are force-unwrapped, so a missing agreement number or transaction data
        // throws when Moxy first asks for the presenter.
        return PayProcessingPresenter(
            arguments!!.getString(BundleFields.AGREEMENT_NUMBER.name)!!,
            arguments!!.getParcelable("payTransactionData")!!
        )
    }

    override fun getType(): FragmentType {
        return FragmentType.PAY_PROCESSING
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): FragmentPayProcessingBinding {
        return FragmentPayProcessingBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {
        presenter.setResult(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.listener = object : ExtendedWebView.WebViewListener {
            override fun startLoad(url: String) {
                presenter.startLoad(url)
            }

            override fun finishLoad(url: String) {
                presenter.finishLoad(url)
            }

            override fun onError(error: WebViewLoadUrlException) {
                presenter.loadError(error)
            }

        }
        // Passes the fragment's own lifecycle to the web view, not the view lifecycle.
        binding.webView.setLifeCycle(getLifecycle())

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        initProgress()
    }

    /**
     * Loops only frames 119 through 239 of the animation, at double speed.
     */
    private fun initProgress() {
        binding.progressBar.apply {
            speed = 2F
            setMinFrame(119)
            setMaxFrame(239)
            playAnimation()
        }
    }

    /**
     * A null url is ignored entirely. An in-app url is loaded in the web view, with postData
     * passed along. Otherwise the url is opened by an external app, and the presenter is told the
     * payment is finished right away.
     */
    override fun startUrl(url: String?, postData: String?, inApp: Boolean) {
        if (url != null) {
            if (inApp) {
                binding.webView.load(url, postData)
            } else {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(url)
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If the fragment is detached, context is null and no activity starts, but
                // finishPay below still runs.
                context?.startActivity(browserIntent)
                presenter.finishPay()
            }
        }
    }

    /**
     * The progress layout and the web view are shown alternately, so exactly one of them is
     * visible at a time.
     */
    override fun setLoad(load: Boolean) {
        if (load) {
            binding.progressLayout.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        } else {
            binding.progressLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }

    override fun reload() {
        binding.webView.reload()
    }

    override fun setTitle(title: Int) {
        binding.tvTitle.setText(title)
    }

    override fun showConnectionError(networkConnectionError: Boolean) {
        // Returns early when there is no view, because the snackbar is attached to the view
        // hierarchy.
        if (view == null) {
            return
        }
        if (networkConnectionError) {
            // An indefinite snackbar stays on screen until a later call with false dismisses it;
            // its update action asks the presenter to reload.
            bar = Snackbar.make(binding.root, R.string.add_pay_card_connect_error, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    presenter.reload()
                }
                .also { it.show() }
        } else {
            bar?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismisses any snackbar that is still showing before the view is torn down.
        bar?.dismiss()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): PayProcessingFragment {
            val instance = PayProcessingFragment()
            instance.arguments = args
            return instance
        }
    }
}
