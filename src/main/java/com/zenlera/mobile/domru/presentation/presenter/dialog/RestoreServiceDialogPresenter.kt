/*
 * Sends one unsuspend request for the given service when the dialog's view first attaches, then
 * shows the outcome. The view starts in the loader state. The use case result goes to success or
 * error. Each of those sets the view's state, header and message, then posts a
 * RestoreServiceResult with true or false on the default EventBus. Failures are logged and passed
 * to ServerErrorHandler, which either picks the error text or logs the user out.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.eventbus.service.RestoreServiceResult
import com.zenlera.mobile.domru.models.base.BaseMessage
import com.zenlera.mobile.domru.models.service.suspension.BaseStopService
import com.zenlera.mobile.domru.models.service.suspension.StopService
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.RestoreServiceDialogView
import com.zenlera.mobile.domru.usecase.suspension.UnsuspendServicesUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class RestoreServiceDialogPresenter(private val service: StopService) : BasePresenter<RestoreServiceDialogView>() {

    @Inject lateinit var suspensionUseCase: UnsuspendServicesUseCase

    init {
        // onFirstViewAttach reads suspensionUseCase, so it must be injected here first; when
        // App.component is null the ?. call skips injection.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setState(ProgressDialogState.LOADER)
        // Only a BaseStopService carries a planType; for any other StopService the request is sent
        // with a null type.
        val planType = if(service is BaseStopService) service.planType else null
        addDisposable(suspensionUseCase
                .execute(UnsuspendServicesUseCase.Params(id = service.id, type = planType))
                .subscribe({ data, e ->
                    if (e == null) {
                        success(data)
                    } else {
                        Timber.e(ScreenException(this, e))
                        // The four handlers are positional; the second gets a message string from
                        // the handler, the first and third fall back to the unknown_error text,
                        // and the last logs out.
                        ServerErrorHandler.handle(e,
                                {error(context.getString(R.string.unknown_error))},
                                {error(it)},
                                {error(context.getString(R.string.unknown_error))},
                                {logOut()})
                    }
                }))
    }



    fun error(message: String) {
        viewState.error()
        viewState.setHeader(message)
        // The message is blanked so the error text shows only in the header.
        viewState.setMessage("")
        EventBus.getDefault().post(RestoreServiceResult(false))
    }

    fun success(data: BaseMessage) {
        viewState.success()
        viewState.setHeader(data.header)
        viewState.setMessage(data.message)
        EventBus.getDefault().post(RestoreServiceResult(true))
    }
}
