/*
 * Presenter for a screen that shows a given title and loads a given URL when the view first
 * attaches. It reports load failures and leaves through the injected router on back.
 */
package com.zenlera.mobile.domru.presentation.presenter

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.view.WebFormView
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import javax.inject.Inject
import timber.log.Timber

class WebFormPresenter(
    private val title: String?,
    private val url: String?
) : BasePresenter<WebFormView>() {

    @Inject
    lateinit var router: CustomRouter

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(title)
        loadUrl()
    }

    /**
     * A null URL shows the unknown_error message instead of loading anything.
     */
    fun loadUrl() {
        if (url !== null) {
            viewState.loadUrl(url)
        } else {
            viewState.showMessage(R.string.unknown_error)
        }
    }

    /**
     * Every error is logged with this presenter, and only fatal ones switch the view to the
     * connection-error state.
     */
    fun logError(error: WebViewLoadUrlException) {
        Timber.e(ScreenException(this, error))

        if (error.isFatal) {
            viewState.showConnectionError(true)
        }
    }

    fun onBackPressed() {
        router.exit()
    }

}
