/*
 * Starts one card-deletion request when the dialog's view first attaches, and shows a loader and
 * an in-progress message meanwhile. On completion it puts the view into a success or error state
 * with a message. It then returns to the card list, passing a flag that says whether the list
 * should reload.
 */
package com.zenlera.mobile.domru.presentation.presenter.pay

import android.os.Bundle

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.pay.DeletePayCardDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.pay.card.DeletePayCardUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler

import javax.inject.Inject

import timber.log.Timber

/**
 * bindingId selects the card to delete, and maskedNumber appears only in the success text.
 */
class DeletePayCardDialogPresenter(
    private val bindingId: Int,
    private val maskedNumber: String,
) : BasePresenter<DeletePayCardDialogView>() {

    @Inject
    lateinit var deletePayCardUseCase: DeletePayCardUseCase

    @Inject
    lateinit var router: CustomRouter

    init {
        // These lateinit fields must be filled here before onFirstViewAttach reads them.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setState(ProgressDialogState.LOADER)
        viewState.setMessage(context.getString(R.string.delete_pay_card_inprocess))
        // The subscription is registered so the presenter can dispose of it.
        addDisposable(
            deletePayCardUseCase.execute(DeletePayCardUseCase.Params(bindingId = bindingId))
                .subscribe(
                    { success(context.getString(R.string.delete_pay_card_success, maskedNumber)) },
                    {
                        Timber.e(ScreenException(this, it))
                        // Of the four callbacks, one shows the message it receives, two show the
                        // generic error, and one logs out.
                        ServerErrorHandler.handle(
                            it,
                            { error(context.getString(R.string.unknown_error)) },
                            { error(it) },
                            { error(context.getString(R.string.unknown_error)) },
                            { logOut() }
                        )
                    }
                )
        )
    }

    fun error(message: String) {
        viewState.error()
        viewState.setMessage(message)
        // false tells the card list that nothing changed.
        finish(false)
    }

    fun success(message: String) {
        viewState.success()
        viewState.setMessage(message)
        // true asks the card list to reload without the deleted card.
        finish(true)
    }

    private fun finish(update: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(BundleFields.UPDATE.name, update)
        // The flag is keyed by the UPDATE constant's name, so the card list must read that same
        // key.
        router.backTo(FragmentType.PAY_CARD_LIST, bundle)
    }
}
