/*
 * Shows the result of adding a payment card in a dialog, polling the payment status while it is
 * still processing. The first view attach shows a loader and calls checkStatus. With no
 * transaction id, checkStatus ends at once. Otherwise it queries the use case, and a processing
 * result starts a timer that calls checkStatus again. Success and error both set the view and its
 * message, then return to the card list with a result flag.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.pay.PaymentStatus
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.pay.AddPayCardResultDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.pay.GetPayStatusUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AddPayCardResultDialogPresenter(
        private val agreementNumber: String,
        private val billingTransactionId: String?) : BasePresenter<AddPayCardResultDialogView>() {

  companion object {
    /**
     * Seconds to wait between status checks while the payment is still processing.
     */
    const val TIMER = 20L
  }

  @Inject
  lateinit var getPayStatusUseCase: GetPayStatusUseCase

  @Inject
  lateinit var router: CustomRouter

  init {
    App.component?.inject(this)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.setState(ProgressDialogState.LOADER)
    checkStatus()
  }

  private fun checkStatus() {
    // Without a transaction id there is no status to poll, so the card counts as added at once.
    if (billingTransactionId != null) {
      viewState.setMessage(context.getString(R.string.add_pay_card_inprocess))
      addDisposable(getPayStatusUseCase.execute(GetPayStatusUseCase.Params(agreementNumber, billingTransactionId)).subscribe({
        when (it.status) {
          PaymentStatus.SUCCESS -> success(context.getString(R.string.add_pay_card_success))
          PaymentStatus.PROCESSING -> timer()
          else -> error(it.statusDescription)
        }
      }, {
        Timber.e(ScreenException(this, it))
        // Each failure kind ends the dialog through error, using either a generic text or the text
        // passed to the handler, except the last kind, which logs the user out.
        ServerErrorHandler.handle(
                it,
                { error(context.getString(R.string.unknown_error)) },
                { error(it) },
                { error(context.getString(R.string.unknown_error)) },
                { logOut() }
        )
      }))
    } else success(context.getString(R.string.add_pay_card_success))
  }

  fun error(message: String) {
    viewState.error()
    viewState.setMessage(message)
    finish(false)
  }

  fun success(message: String) {
    viewState.success()
    viewState.setMessage(message)
    finish(true)
  }

  private fun finish(success: Boolean) {
    val bundle = Bundle()
    // The UPDATE flag is true only on success, so PAY_CARD_LIST receives whether the card was
    // added.
    bundle.putBoolean(BundleFields.UPDATE.name, success)
    router.backTo(FragmentType.PAY_CARD_LIST, bundle)
  }

  // Waits TIMER seconds, then asks for the payment status again
  private fun timer() {
    // intervalRange(0, 20, 1, 1) emits 20 ignored ticks one second apart, starting after one
    // second. It completes about 20 seconds later and then checks again, so polling repeats as
    // long as the status stays PROCESSING.
    addDisposable(Observable.intervalRange(0, TIMER, 1, 1, TimeUnit.SECONDS).schedulersIoToMain()
            .doOnComplete { checkStatus() }
            .subscribe {})
  }
}
