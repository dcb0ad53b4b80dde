/*
 * Shows an already known payment result in a simple dialog and then closes it. The loader state is
 * set first, and the constant Single defers the outcome to a main-thread callback. SUCCESS goes to
 * success(), and any other PayStatus goes to error(). Both call finish, which exits through the
 * router with only the PayFinish flag.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.pay.PayStatus
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.PayCompletedSimpleDialogView
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

class PayCompletedSimpleDialogPresenter(
    private val payStatus: PayStatus,
    private val paySum: Float
) : BasePresenter<PayCompletedSimpleDialogView>() {

    @Inject
    lateinit var router: CustomRouter

    init {
        // A null component leaves router unset, so finish would throw
        // UninitializedPropertyAccessException.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setState(ProgressDialogState.LOADER)
        addDisposable(
            Single.just(1)
                .schedulersIoToMain()
                .subscribe { _, _ ->
                    if (payStatus == PayStatus.SUCCESS) {
                        success()
                    } else {
                        error()
                    }
                }
        )
    }

    private fun success() {
        viewState.success()
        val paySumString = SpannableString("+" + context.getString(R.string.summ_value, paySum.getAsString()))
        // The span enlarges the last two characters of the formatted sum, e.g. indices 6 up to 8
        // of an 8-character string.
        paySumString.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.label_m)),
                paySumString.length - 2, paySumString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        viewState.successful(paySumString)
        finish(true)
    }

    private fun error() {
        viewState.error()
        viewState.failed()
        finish(false)
    }

    private fun finish(success: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("PayFinish", success)
        }
        router.exit(bundle)
    }

}
