/*
 * Hosts a configured WebView with a progress bar and reports page starts, finishes and load errors
 * to an optional listener. Every constructor calls init, which inflates the layout, sets up the
 * settings and installs a chrome client for progress and a web client for errors, link routing and
 * SSL prompts. Main-frame failures swap in a blank page, and reload treats that page as a signal
 * to step back. SSL answers are kept in two fields shared across dialogs, so one decline or
 * acceptance shapes how later errors are handled.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.api.constants.HeaderConstants
import com.zenlera.mobile.domru.databinding.ViewExtendedWebviewBinding
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.ui.getFilterFromColorRes
import timber.log.Timber

class ExtendedWebView : FrameLayout {
    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"

        /**
         * Blank page loaded after a main-frame failure; reload compares the current URL against
         * it.
         */
        private const val ERROR_URL = "about:blank"
    }

    val binding: ViewExtendedWebviewBinding by lazy {
        ViewExtendedWebviewBinding.bind(this)
    }

    var listener : WebViewListener? = null
    /**
     * Null until the user answers an SSL dialog. False cancels every later SSL error without
     * asking, and true allows only errors that match the accepted key.
     */
    private var sslDialogResult : Boolean? = null
    /**
     * Host and certificate string of the last accepted error, as built by sslErrorKey.
     */
    private var sslAcceptedKey : String? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.view_extended_webview, this)
        binding.webViewProgressBar.progressDrawable?.colorFilter =
            getFilterFromColorRes(context, R.color.material_yellow, BlendModeCompat.SRC_IN)
        binding.webViewContent.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            // Cached resources are used even when stale, and the network is used only when nothing
            // is cached.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
            settings.userAgentString = HeaderConstants.HEADER_USER_AGENT_VALUE
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    binding.webViewProgressBar.apply {
                        // Reads the view's own progress rather than newProgress and hides the bar
                        // once it reaches 100; for example, 40 shows the bar at 40 and 100 hides
                        // it.
                        progress = binding.webViewContent.progress
                        isVisible = binding.webViewContent.progress != 100
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // A null URL is reported as an empty string, and finishLoad does the same.
                    listener?.startLoad(url.orEmpty())
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    listener?.finishLoad(url.orEmpty())
                    super.onPageFinished(view, url)
                }

                // A failed main frame is replaced by a blank page
                private fun onError(url: String?, isMain: Boolean, code:Int, description: String) {
                    listener?.onError(WebViewLoadUrlException(isMain,url.orEmpty(),code, description))
                    if(isMain)
                        binding.webViewContent.loadUrl(ERROR_URL)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    val url = request?.url?.toString()
                    val isMain = request?.isForMainFrame == true
                    // A missing error object becomes code 0, and a null description becomes the
                    // text "null" through toString.
                    onError(url, isMain, error?.errorCode ?: 0, error?.description.toString())
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedError(view: WebView?, code:Int, description: String?, url: String?) {
                    // This older overload only defers to the base class, so errors arriving
                    // through it are not sent to onError.
                    super.onReceivedError(view, code, description, url)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    val url = request?.url?.toString()
                    val isMain = request?.isForMainFrame == true
                    // Without a response the code is 0 and the reason is empty.
                    val code = errorResponse?.statusCode ?: 0
                    val reason = errorResponse?.reasonPhrase.orEmpty()
                    onError(url, isMain, code, reason)
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    // Every link opened through this overload loads in this same view, and
                    // returning true stops the default handling.
                    view?.loadUrl(url)
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    try {
                        val scheme = request?.url?.scheme
                        // Any non-blank scheme other than http or https, for example tel or
                        // mailto, is handed to another app through a view intent started in a new
                        // task.
                        if (!scheme.isNullOrBlank() && scheme != HTTP && scheme != HTTPS) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = request?.url
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                            return true
                        }
                    } catch (ex: Exception) {
                        // A failed launch, such as no app for the scheme, is logged, and the link
                        // then falls through to the default handling.
                        Timber.e(ex)
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    showSslDialog(handler, error)
                }
            }
        }
    }

    // A declined SSL error declines later ones; an accepted one is reused only for the same host and certificate
    private fun showSslDialog(handler: SslErrorHandler?, error: SslError?) {
        val key = sslErrorKey(error)
        when {
            sslDialogResult == false -> handler?.cancel()
            sslDialogResult == true && key != null && key == sslAcceptedKey -> handler?.proceed()
            else -> showInfoSslDialog(handler, key)
        }
    }

    private fun sslErrorKey(error: SslError?): String? {
        // Returns null when the URL has no host or the certificate is missing. A null key never
        // matches, so such errors always open the dialog unless a decline is stored.
        val host = error?.url?.let { Uri.parse(it).host } ?: return null
        val certificate = error.certificate ?: return null
        // Combines the host with the certificate's string form, so the same certificate on another
        // host yields a different key.
        return "$host|$certificate"
    }

    private fun showInfoSslDialog(handler: SslErrorHandler?, key: String?) {
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_ssl_error_title)
            .setMessage(R.string.dialog_ssl_error_message)
            .setNegativeButton(R.string.dialog_cancel, object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                handler?.cancel()
                // Stored after cancelling, so every later SSL error in this view is cancelled
                // without a dialog.
                sslDialogResult = false
                }
            })
            .setPositiveButton(R.string.dialog_continue, object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    handler?.proceed()
                    sslDialogResult = true
                    // Remembers only this key; a later error with a different host or certificate
                    // brings the dialog back.
                    sslAcceptedKey = key
                }
            })
            .create().show()
    }

    fun postUrl(url: String, byteArray: ByteArray) {
        binding.webViewContent.postUrl(url, byteArray)
    }

    fun postUrl(url: String, data: String) {
        postUrl(url, data.toByteArray())
    }

    fun loadUrl(url: String) {
        binding.webViewContent.loadUrl(url)
    }

    fun load(url: String, data: String?) {
        // Non-null data sends a POST with that body, for example load(url, "a=1"); null data falls
        // back to a plain load.
        data?.let { postUrl(url, it) } ?: loadUrl(url)
    }

    // On the blank error page, go back to the failed page instead of reloading the blank one
    fun reload() {
        if (binding.webViewContent.url == ERROR_URL)
            binding.webViewContent.goBack()
        else
            binding.webViewContent.reload()
    }

    fun setLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : LifecycleObserver {})
    }

    interface WebViewListener {
        fun startLoad(url:String)
        fun finishLoad(url:String)
        /**
         * Receives main-frame and subresource failures alike; the exception carries the main-frame
         * flag, URL, code and description.
         */
        fun onError(exception:WebViewLoadUrlException)
    }
}
