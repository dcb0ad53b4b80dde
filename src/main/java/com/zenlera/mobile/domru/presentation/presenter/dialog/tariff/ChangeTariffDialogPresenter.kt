/*
 * Drives a confirm-then-submit dialog for changing a tariff. On first attach it shows a
 * confirmation prompt. confirmChangeTariff switches to a loader and sends the ChangeTariffParams
 * fields to ChangeTariffUseCase, and the result goes to success or error. Success picks a title
 * from needRequest first, then nextMonth, shows the returned message as HTML and routes back to
 * the services screen with an update flag. Failures are logged and mapped by ServerErrorHandler to
 * an error title or a logout.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.tariff

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.tariff.ChangeTariffParams
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.tariff.ChangeTariffDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.PaymentUseCase
import com.zenlera.mobile.domru.usecase.tariff.ChangeTariffUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import dagger.Lazy
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class ChangeTariffDialogPresenter(private val params: ChangeTariffParams) : BasePresenter<ChangeTariffDialogView>() {

    @Inject
    lateinit var changeTariffUseCase: ChangeTariffUseCase
    @Inject
    lateinit var paymentUseCase: Lazy<PaymentUseCase>
    @Inject
    lateinit var router: CustomRouter

    init {
        // Fills the @Inject fields; if App.component is null nothing is injected, and the lateinit
        // fields throw on first use.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Starts in the confirm state, so nothing is requested until confirmChangeTariff is
        // called.
        viewState.setState(ProgressDialogState.CONFIRM_ACTION)
        viewState.setConfirmDialogTitle(context.getString(R.string.change_tariff_question))
        viewState.setConfirmDialogNextActionName(context.getString(R.string.yes))
        viewState.setConfirmDialogCancelActionName(context.getString(R.string.cancel))
    }

    fun confirmChangeTariff() {
        // The loader stays until success or error replaces the state.
        viewState.setState(ProgressDialogState.LOADER)
        // The first Params argument keeps its default value
        addDisposable(changeTariffUseCase.execute(ChangeTariffUseCase.Params(
                newTariffId = params.newTariffId,
                newTariffName = params.newTariffName,
                promoPacketId = params.promoPacketId,
                nextMonth = params.nextMonth,
                needRequest = params.needRequest,
                date = params.date,
                time = params.time,
                phone = params.phone,
                newRouterId = params.newRouterId,
                newRouterPrice = params.newRouterPrice,
                leasingDuration = params.leasingDuration
        ))
                .subscribe({ message -> success(message) }) { e ->
                    Timber.e(ScreenException(this, e))
                    // The first and third lambdas show fixed strings, the second shows the
                    // server's own message, and the last logs out instead of showing an error.
                    ServerErrorHandler.handle(e,
                            { error(context.getString(R.string.connection_failed)) },
                            { message -> error(message) },
                            { error(context.getString(R.string.unknown_error)) },
                            { logOut() })
                })
    }

    private fun success(message: String) {
        val title: String
        // needRequest is checked first, so with both flags true the request title is used.
        if (params.needRequest) {
            title = context.getString(R.string.change_tariff_request_successful)
        } else if (params.nextMonth) {
            // Month after the current one: called in December this gives January of the next year.
            val millis = DateTime.now().plusMonths(1).monthOfYear()
            title = context.getString(R.string.change_tariff_next_month_successful, "${1} ${millis.asText}")
        } else {
            title = context.getString(R.string.change_tariff_successful)
        }

        viewState.apply {
            success()
            setTitle(title)
            setMessage(message.asHtml())
        }

        val data = Bundle()
        data.putBoolean(BundleFields.UPDATE.name, true)
        router.backTo(FragmentType.SERVICES, data)
    }

    /**
     * Clears the message so an earlier one is not left under the error title.
     */
    fun error(message: String) {
        viewState.apply {
            error()
            setTitle(message)
            setMessage(null)
        }
    }
}
