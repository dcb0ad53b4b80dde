/*
 * Runs a dialog that asks the user to confirm a tariff activation, then reports whether it worked.
 * The first time the view attaches, it shows a confirm state with text naming the current month
 * and the first day of next month. activateTariff switches to a loader, runs the use case and
 * sends the outcome to success or error. Only success gives the router a result bundle.
 */
package com.zenlera.mobile.domru.presentation.presenter.service

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.service.ActivateTariffDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.ActivateTariffUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

class ActivateTariffDialogPresenter : BasePresenter<ActivateTariffDialogView>() {

    @Inject
    lateinit var activateTariffUseCase: ActivateTariffUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * "LLLL" gives the standalone full month name in the device's default locale.
     */
    private val currentMonthFormat = SimpleDateFormat("LLLL", Locale.getDefault())

    init {
        // This fills both lateinit fields. If component is null they stay unset, and using them
        // later throws UninitializedPropertyAccessException.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setState(ProgressDialogState.CONFIRM_ACTION)

        // Example: on 15 March the first argument is March's standalone name and the second is "1
        // " followed by April's name from Joda's default-locale text.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Current month name and the first day of the next month
        viewState.setConfirmDialogDesc(context.getString(R.string.activate_tariff_info,
            currentMonthFormat.format(calendar.time),
            "1 " + DateTime.now().plusMonths(1).monthOfYear().asText))
        viewState.setConfirmDialogNextActionName(context.getString(R.string.activate_tariff))
        viewState.setConfirmDialogCancelActionName(context.getString(R.string.cancel))

        viewState.setConfirmButtonOrientation(ProgressDialogButtonOrientation.VERTICAL)
    }

    fun activateTariff() {
        // The loader state and progress message are set before the use case is subscribed.
        viewState.setState(ProgressDialogState.LOADER)
        viewState.setMessage(context.getString(R.string.activate_tariff_inprocess))
        // The subscription is handed to addDisposable instead of being kept in a local variable.
        addDisposable(activateTariffUseCase.execute(ActivateTariffUseCase.Params())
            .subscribe(
                { success(context.getString(R.string.activate_tariff_success)) },
                { throwable ->
                    Timber.e(ScreenException(this@ActivateTariffDialogPresenter, throwable))
                    // The second callback shows the message it receives. The first and third show
                    // the generic unknown-error text, and the fourth calls logOut.
                    ServerErrorHandler.handle(throwable,
                        { error(context.getString(R.string.unknown_error)) },
                        { error(it) },
                        { error(context.getString(R.string.unknown_error)) },
                        { logOut() })
                })
        )
    }

    fun error(message: String) {
        viewState.error()
        viewState.setMessage(message)
    }

    fun success(message: String) {
        viewState.success()
        viewState.setMessage(message)
        val result = Bundle()
        // The UPDATE flag is set to true in the result passed to router.setResult. The error path
        // never sets a result.
        result.putBoolean(BundleFields.UPDATE.name, true)
        router.setResult(result)
    }
}
