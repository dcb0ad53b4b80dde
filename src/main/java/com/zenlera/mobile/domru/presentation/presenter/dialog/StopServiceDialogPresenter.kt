/*
 * Runs a dialog that suspends an agreement's services for a date range. When the view first
 * attaches, the presenter shows a loader. If a billing transaction id was given, it first waits
 * for the payment status request to succeed, and then calls the suspension use case. The outcome
 * reaches the view as success or error content and is also posted on the default EventBus as a
 * StopServiceResult, so other screens can react.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.service.StopServiceResult
import com.zenlera.mobile.domru.models.base.BaseMessage
import com.zenlera.mobile.domru.models.service.suspension.StopServices
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.StopServiceDialogView
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase
import com.zenlera.mobile.domru.usecase.suspension.SuspendServicesUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class StopServiceDialogPresenter(
    private val agreementNumber: String,
    private val stopServices: StopServices,
    private val startDate: String,
    private val endDate: String,
    private val billingTransactionId: String?
) : BasePresenter<StopServiceDialogView>() {

    @Inject lateinit var getPayStatusUseCase: GetPayStatusUseCase
    @Inject lateinit var suspensionUseCase: SuspendServicesUseCase

    /**
     * The use cases are injected from the app component at construction; if the component is null,
     * the ?. call skips injection and the lateinit fields stay unset.
     */
    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setState(ProgressDialogState.LOADER)
        // Without a billing transaction id, the payment status step is skipped entirely.
        if (billingTransactionId == null) {
            startSuspension()
        } else {
            // The suspension starts once the payment status has been received
            addDisposable(getPayStatusUseCase.execute(GetPayStatusUseCase.Params(agreementNumber, billingTransactionId))
                .subscribe({
                    // The received status is not inspected; any successful result starts the
                    // suspension.
                    startSuspension()
                }, {
                    Timber.e(ScreenException(this, it))
                    // A connection error shows the connection-lost text, a server error passes its
                    // own message, an unknown error shows the generic text, and the logOut case
                    // signs the user out.
                    ServerErrorHandler.handle(
                        error = it,
                        connection = { error(context.getString(R.string.connection_lost_desc)) },
                        server = { error(it) },
                        unknown = { error(context.getString(R.string.unknown_error)) },
                        logOut = { logOut() }
                    )
                }))
        }
    }

    private fun startSuspension() {
        // The request carries the terminal, additional-service and TV packet ids from
        // stopServices, with the start and end date strings passed as received.
        addDisposable(suspensionUseCase.execute(
            SuspendServicesUseCase
                .Params(
                    baseTrId = stopServices.getBaseTerminalIds(),
                    additionalTrId = stopServices.getAdditionalServiceIds(),
                    tvPacketId = stopServices.getTvPacketIds(),
                    dateFrom = startDate,
                    dateTo = endDate
                )
        )
            .subscribe({ data, throwable ->
                if (throwable == null) {
                    // The two-argument callback receives either a value or a throwable; a null
                    // throwable means data holds the server reply.
                    success(data)
                } else {
                    Timber.e(ScreenException(this, throwable))
                    // Errors are mapped as for the payment status request, except that connection
                    // errors also show the unknown-error text.
                    ServerErrorHandler.handle(
                        error = throwable,
                        connection = { error(context.getString(R.string.unknown_error)) },
                        server = { error(it) },
                        unknown = { error(context.getString(R.string.unknown_error)) },
                        logOut = { logOut() }
                    )
                }
            }))
    }

    /**
     * Shows the error state with the message as the header and broadcasts a failed
     * StopServiceResult.
     */
    fun error(message: String) {
        viewState.error()
        viewState.setHeader(message)
        EventBus.getDefault().post(StopServiceResult(false))
    }

    /**
     * Fills the success state with the reply's message and header, then broadcasts a successful
     * StopServiceResult.
     */
    fun success(data: BaseMessage) {
        viewState.success()
        viewState.setMessage(data.message)
        viewState.setHeader(data.header)
        EventBus.getDefault().post(StopServiceResult(true))
    }
}
