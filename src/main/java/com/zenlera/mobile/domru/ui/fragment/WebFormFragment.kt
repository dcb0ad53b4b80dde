/*
 * Shows a web page in an ExtendedWebView, driven by a Moxy presenter built from the title and URL
 * arguments. The presenter calls setTitle, loadUrl and showConnectionError. Back presses from the
 * toolbar or the system go to the presenter, and load errors from the web view are passed to it
 * for logging. The retry snackbar is kept in a field so that a later call or onDestroyView can
 * dismiss it.
 */
package com.zenlera.mobile.domru.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentWebViewBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.WebFormPresenter
import com.zenlera.mobile.domru.presentation.view.WebFormView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.views.ExtendedWebView
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.ui.getColor as getThemeColor
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class WebFormFragment : BaseFragment<FragmentWebViewBinding>(), WebFormView {

    @InjectPresenter
    lateinit var presenter: WebFormPresenter

    /**
     * Either value may be null and is passed on as it is.
     */
    @ProvidePresenter
    fun providePresenter() = WebFormPresenter(
        arguments?.getString(BundleFields.TITLE.name),
        arguments?.getString(BundleFields.URL.name),
    )

    override fun getType() = FragmentType.WEB_VIEW

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        FragmentWebViewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only errors are acted on; load start and finish are ignored.
        binding.webView.listener = object: ExtendedWebView.WebViewListener {
            override fun startLoad(url: String) {}
            override fun finishLoad(url: String) {}
            override fun onError(e: WebViewLoadUrlException) {
                presenter.logError(e)
            }
        }
        // The web view gets the fragment's lifecycle, not the view's.
        binding.webView.setLifeCycle(lifecycle)
        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun setTitle(title: String?) {
        binding.toolbar.title = title
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    var bar: Snackbar? = null
    override fun showConnectionError(isTryLoadAgain: Boolean) {
        // Without a view, the binding would throw, so the call is dropped.
        if (view == null) {
            return
        }
        if (isTryLoadAgain) {
            // The snackbar stays until it is dismissed; Update asks the presenter to load again.
            // The !! throws if the theme lacks backgroundSnackbar.
            bar = Snackbar.make(
                binding.root,
                R.string.add_pay_card_connect_error,
                BaseTransientBottomBar.LENGTH_INDEFINITE
            ).setBackgroundTint(getThemeColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    presenter.loadUrl()
                }
            bar?.show()
        } else {
            bar?.dismiss()
        }
    }

    override fun setResult(newResult: Bundle?) {
    }

    override fun onDestroyView() {
        // Dismissed before the base class clears the binding.
        bar?.dismiss()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = WebFormFragment().also { it.arguments = args }
    }
}
