/*
 * Drives a confirm-then-activate dialog for a promised payment on one agreement. On first attach
 * the view shows a confirmation state whose title names the date `days` from now. Calling activate
 * switches to a loader and subscribes to the use case. The result goes to success, which returns
 * to the agreement screen with an update flag, or to error, which returns without one.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay.promised

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.pay.promised.ActivatePromisedPaymentDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.pay.PromisedPaymentUseCase
import com.zenlera.mobile.domru.utils.formatter.formatDateText
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import io.reactivex.functions.BiConsumer
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class ActivatePromisedPaymentDialogPresenter(private val agreementNumber: String, private val days: Int) :
        BasePresenter<ActivatePromisedPaymentDialogView>() {

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var promisedPaymentUseCase: PromisedPaymentUseCase

    init {
        // If component is null, injection is skipped and the first use of router or
        // promisedPaymentUseCase throws UninitializedPropertyAccessException.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setState(ProgressDialogState.CONFIRM_ACTION)

        // For example, days = 3 gives the date three days after the current moment, formatted for
        // the title.
        val date = DateTime.now().plusDays(days).formatDateText()
        val title = context.getString(R.string.promised_payment_confirm_activation, date)
        viewState.setConfirmDialogTitle(title)

        viewState.setConfirmButtonOrientation(ProgressDialogButtonOrientation.HORIZONTAL)

        viewState.setConfirmDialogNextActionName(context.getString(R.string.yes))
        viewState.setConfirmDialogCancelActionName(context.getString(R.string.cancel))
    }

    fun activate() {
        viewState.setMessage(context.getString(R.string.promised_payment_activate_inprocess))
        viewState.setState(ProgressDialogState.LOADER)
        // The BiConsumer gets either a result or an error, with the other null; the disposable is
        // tracked by BasePresenter.
        addDisposable(promisedPaymentUseCase.activatePromisedPayment(agreementNumber, days)
                .subscribe(BiConsumer { dateTo, error ->
                    if (error == null) {
                        success(dateTo)
                    } else {
                        Timber.e(ScreenException(this, error))
                        // The four handlers, in order: generic text, the handler's own message,
                        // generic text again, log out.
                        ServerErrorHandler.handle(error,
                                { error(context.getString(R.string.unknown_error)) },
                                { error(it) },
                                { error(context.getString(R.string.unknown_error)) },
                                { logOut() })
                    }
                }))
    }

    fun error(text: String) {
        viewState.error()
        viewState.setMessage(text)
        // No params are passed, so unlike success this return carries no UPDATE flag.
        router.backTo(FragmentType.AGREEMENT)
    }

    fun success(dateTo: String) {
        viewState.success()
        viewState.setMessage(dateTo)

        val params = Bundle()
        params.putBoolean(BundleFields.UPDATE.name, true)
        // UPDATE=true travels with the return to the agreement screen.
        router.backTo(FragmentType.AGREEMENT, params)
    }
}
