/*
 * Runs a password change for an agreement as soon as its dialog first appears, and moves the
 * dialog through loader, success or error states. The agreement number and new password come in
 * through the constructor and the use case and router are injected. The one request started in
 * onFirstViewAttach ends in success, which also navigates back to the profile screen, or in error,
 * which shows a message.
 */
package com.zenlera.mobile.domru.presentation.presenter.dialog.profile

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.presentation.view.dialog.profile.ChangePasswordDialogView
import com.zenlera.mobile.domru.usecase.profile.ChangePasswordUseCase
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class ChangePasswordDialogPresenter(
    private val agreementNumber: String,
    private val password: String
) : BasePresenter<ChangePasswordDialogView>() {

    @Inject
    lateinit var changePasswordUseCase: ChangePasswordUseCase

    @Inject
    lateinit var router: CustomRouter

    /**
     * Injection happens at construction; if App.component is null nothing is injected, and the
     * first access to either lateinit field throws.
     */
    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setState(ProgressDialogState.LOADER)

        addDisposable(changePasswordUseCase.execute(ChangePasswordUseCase.Params(agreementNumber, password))
            .subscribe({
                success()
            }, { throwable ->
                Timber.e(ScreenException(this, throwable))
                // Of the four handlers, only the second shows the message it is given; the first
                // and third show unknown_error, and the fourth calls logOut.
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

    private fun success() {
        viewState.success()
        viewState.setMessage(context.getString(R.string.password_changed_successfully))

        router.backTo(FragmentType.PROFILE)
    }

    private fun error(message: String) {
        viewState.error()
        viewState.setMessage(message)
    }

}
