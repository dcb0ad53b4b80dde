/*
 * Deletes one contact from an agreement when its dialog first appears, with the same loader,
 * success and error flow as the password dialog presenter. The request runs once in
 * onFirstViewAttach. On success the message names the deleted phone number or email, and the
 * router returns to the contacts screen with an update flag in a Bundle.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.profile

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.profile.DeleteContactDialogView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.profile.DeleteContactUseCase
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class DeleteContactDialogPresenter(
    private val agreementNumber: String,
    private val contact: Contact
) : BasePresenter<DeleteContactDialogView>() {

    @Inject
    lateinit var deleteContactUseCase: DeleteContactUseCase

    @Inject
    lateinit var router: CustomRouter

    init {
        // If App.component is null the injected fields stay unset, so onFirstViewAttach fails when
        // it reads deleteContactUseCase.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setState(ProgressDialogState.LOADER)

        addDisposable(deleteContactUseCase.execute(DeleteContactUseCase.Params(agreementNumber, contact))
            .subscribe({
                success()
            }, { throwable ->
                Timber.e(ScreenException(this, throwable))
                // The second handler shows the message it is given; the first and third fall back
                // to unknown_error, and the fourth calls logOut.
                ServerErrorHandler.handle(
                    throwable,
                    { error(context.getString(R.string.unknown_error)) },
                    { error(it) },
                    { error(context.getString(R.string.unknown_error)) },
                    { logOut() }
                )
            })
        )
    }

    fun success() {
        // The when is an expression with no else branch, so it has to cover every ContactType.
        // contact.value is formatted into the matching string, and the result is passed through
        // asHtml.
        val message = when (contact.type) {
            ContactType.PHONE -> context.getString(R.string.delete_phone_success, contact.value).asHtml()
            ContactType.EMAIL -> context.getString(R.string.delete_email_success, contact.value).asHtml()
        }
        viewState.success()
        viewState.setMessage(message)

        // The flag is keyed by BundleFields.UPDATE.name and goes with the back navigation to
        // PROFILE_CONTACTS.
        val bundle = Bundle().apply {
            putBoolean(BundleFields.UPDATE.name, true)
        }

        router.backTo(FragmentType.PROFILE_CONTACTS, bundle)
    }

    fun error(message: String) {
        viewState.error()
        viewState.setMessage(message)
    }

}
