/*
 * Drives a screen that requests a card-binding payment session from AddPayCardUseCase and passes
 * the returned URL, post parameters and browser flag to the view, then watches page loads for the
 * completion URL. A successful request sets success and stores billingTransactionId, so later
 * reloads only refresh the view's page instead of repeating the request. The view reports page
 * starts, finishes and load errors through startLoad, finishLoad and loadError. process calls
 * finish when checkIsFinishPayUrl matches, and finish exits the router with a result bundle.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.pay.AddPayCardView
import com.zenlera.mobile.domru.usecase.pay.card.AddPayCardUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import com.zenlera.mobile.domru.utils.handler.WebViewLoadUrlException
import com.zenlera.mobile.domru.utils.network.checkIsFinishPayUrl

import javax.inject.Inject

import timber.log.Timber

class AddPayCardPresenter : BasePresenter<AddPayCardView>() {

    @Inject
    lateinit var addPayCardUseCase: AddPayCardUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * Guards finish so the router exits at most once, since both startLoad and finishLoad can
     * report the completion URL for the same page.
     */
    private var isFinish: Boolean = false
    /**
     * Set only after the use case succeeds; reload uses it to choose between refreshing the
     * already started page and repeating the request.
     */
    private var success: Boolean = false
    /**
     * Stays null until a request succeeds; finish then puts null into the bundle.
     */
    private var billingTransactionId: String? = null

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The loading indicator stays on until the page finishes, a connection error appears, or
        // the screen exits.
        viewState.setLoad(true)
        viewState.showConnectionError(false)
        addDisposable(
            addPayCardUseCase.execute(AddPayCardUseCase.Params())
                    .subscribe(
                            {
                                success = true
                                billingTransactionId = it.billingTransactionId
                                viewState.startUrl(it.payUrl, it.postParams, it.openBrowser)
                            },
                            {
                                Timber.e(ScreenException(this, it))

                                // Only the connection branch keeps the screen open, turning
                                // loading off so the user can call reload; server and unknown
                                // errors show a message and leave.
                                ServerErrorHandler.handle(
                                        error = it,
                                        connection = {
                                            viewState.setLoad(false)
                                            viewState.showConnectionError(true)
                                        },
                                        server = {
                                            viewState.showMessage(it)
                                            onBackPressed()
                                        },
                                        unknown = {
                                            viewState.showMessage(context.getString(R.string.unknown_error))
                                            onBackPressed()
                                        },
                                        logOut = {
                                            logOut()
                                        })
                            }
                    )
        )
    }

    private fun loadData() {
        viewState.setLoad(true)
        viewState.showConnectionError(false)
        addDisposable(
            addPayCardUseCase.execute(AddPayCardUseCase.Params())
                .subscribe(
                    {
                        success = true
                        billingTransactionId = it.billingTransactionId
                        viewState.startUrl(it.payUrl, it.postParams, it.openBrowser)
                    },
                    {
                        Timber.e(ScreenException(this, it))

                        ServerErrorHandler.handle(
                            error = it,
                            connection = {
                                viewState.setLoad(false)
                                viewState.showConnectionError(true)
                            },
                            server = {
                                viewState.showMessage(it)
                                onBackPressed()
                            },
                            unknown = {
                                viewState.showMessage(context.getString(R.string.unknown_error))
                                onBackPressed()
                            },
                            logOut = {
                                logOut()
                            })
                    }
                )
        )
    }

    /**
     * Example: after a success, a dropped connection shows the error, and reload hides it and
     * tells the view to reload the page. Before any success, loadData repeats the request.
     */
    fun reload() {
        viewState.showConnectionError(false)
        if (success) {
            viewState.setLoad(true)
            viewState.reload()
        } else {
            loadData()
        }
    }

    fun finish() {
        if (!isFinish) {
            isFinish = true

            // The previous screen receives these keys through router.exit.
            val bundle = Bundle()
            bundle.putBoolean("PayFinish", true)
            bundle.putString("billingTransactionId", billingTransactionId)
            router.exit(bundle)
        }
    }

    fun onBackPressed() {
        // Exits without a result bundle, unlike finish.
        router.exit()
    }

    fun loadError(error: WebViewLoadUrlException) {
        Timber.e(ScreenException(this, error))
        // Non-fatal load errors are only logged, and the page keeps loading.
        if (error.isFatal) {
            viewState.showConnectionError(true)
        }
    }

    fun startLoad(url: String) {
        process(url)
    }

    fun finishLoad(url: String) {
        // Once finishing, the loader stays on so the page is not shown while the screen closes.
        if (!isFinish) {
            viewState.setLoad(false)
        }
        // The URL is checked on both start and finish, so a redirect to the completion URL is
        // caught as soon as it begins loading.
        process(url)
    }

    // Closes the screen once the page reaches the payment completion URL.
    private fun process(url: String) {
        val isFinishPayUrl = checkIsFinishPayUrl(url)
        if (isFinishPayUrl) {
            // Shows loading while exiting; repeated matches are ignored by finish.
            viewState.setLoad(true)
            finish()
        }
    }
}
