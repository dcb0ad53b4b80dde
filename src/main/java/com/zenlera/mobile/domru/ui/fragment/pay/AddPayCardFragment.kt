/*
 * Hosts an in-app web view for adding a pay card and reports its page loading to
 * AddPayCardPresenter, which drives the screen back through AddPayCardView. Load start, finish and
 * error events from the web view go to the presenter. The presenter answers with setLoad to swap
 * the progress animation and the page, startUrl to open an address in the web view or in an
 * outside app, showConnectionError to show or hide a retry snackbar, and reload. The snackbar is
 * kept in bar so it can be hidden later, and it is dismissed when the view is destroyed.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentAddPayCardBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.pay.AddPayCardPresenter
import com.zenlera.mobile.domru.presentation.view.pay.AddPayCardView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.ExtendedWebView
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.ui.getColor
import com.google.android.material.snackbar.Snackbar

import moxy.presenter.InjectPresenter

class AddPayCardFragment : BaseFragment<FragmentAddPayCardBinding>(), AddPayCardView {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): AddPayCardFragment {
            val fragment = AddPayCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getType() = FragmentType.ADD_PAY_CARD

    @InjectPresenter
    lateinit var presenter: AddPayCardPresenter

    /**
     * Current connection-error snackbar; null until the first error is shown.
     */
    var bar: Snackbar? = null

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentAddPayCardBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load events are forwarded unchanged, so the presenter alone decides what the screen
        // shows.
        binding.webView.listener = object : ExtendedWebView.WebViewListener {
            override fun startLoad(url: String) {
                presenter.startLoad(url)
            }

            override fun finishLoad(url: String) {
                presenter.finishLoad(url)
            }

            override fun onError(ex: WebViewLoadUrlException) {
                presenter.loadError(ex)
            }
        }

        // The web view gets the fragment's lifecycle, not the view's.
        binding.webView.setLifeCycle(lifecycle)

        binding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }

        initProgress()
    }

    private fun initProgress() {
        // Playback is limited to the frames between the two bounds, at twice normal speed.
        binding.progressBar.speed = 2f
        binding.progressBar.setMinFrame(119)
        binding.progressBar.setMaxFrame(239)
        binding.progressBar.playAnimation()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setLoad(load: Boolean) {
        // Presenter calls can arrive while the fragment has no view; returning early keeps binding
        // from being used then.
        if (view == null) {
            return
        }
        if (load) {
            binding.progressBar.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }

    override fun startUrl(url: String?, postData: String?, inApp: Boolean) {
        // A null url does nothing. In-app addresses load in the web view with the optional post
        // body. Others open in an outside app through ACTION_VIEW in a new task, and nothing opens
        // if the fragment has no context.
        url?.let {
            if (inApp) {
                binding.webView.load(it, postData)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
        }
    }

    override fun setResult(bundle: Bundle?) {
    }

    override fun showConnectionError(show: Boolean) {
        if (view == null) {
            return
        }
        if (show) {
            // LENGTH_INDEFINITE keeps the message up until hiding is requested or the view is
            // destroyed; its action asks the presenter to reload.
            bar = Snackbar.make(binding.root, R.string.add_pay_card_connect_error, Snackbar.LENGTH_INDEFINITE)
                .setBackgroundTint(getColor(requireContext(), R.attr.backgroundSnackbar)!!)
                .setAction(R.string.update) {
                    presenter.reload()
                }

            bar?.show()
        } else {
            bar?.dismiss()
        }
    }

    override fun reload() {
        binding.webView.reload()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so an indefinite snackbar does not stay on screen.
        bar?.dismiss()
        super.onDestroyView()
    }
}
