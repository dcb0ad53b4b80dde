/*
 * Drives the sign-in screen in three modes: adding an agreement when newAgreement is set,
 * refreshing one when oldLogin is not blank, and plain sign-in otherwise. setLogin, setPassword
 * and setResult fill the login and password fields, which auth validates and sends to AuthUseCase.
 * Failures become dialogs or messages, and success either exits through the router or starts the
 * app.
 */
package com.zenlera.mobile.domru.presentation.presenter.auth

import android.os.Build
import android.os.Bundle
import android.view.autofill.AutofillManager
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.auth.AuthView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.auth.AuthUseCase
import com.zenlera.mobile.domru.utils.Validator
import com.zenlera.mobile.domru.utils.formatter.asHtml
import com.zenlera.mobile.domru.utils.handler.AgreementAlreadyExistsException
import com.zenlera.mobile.domru.utils.handler.NotPhysException
import com.zenlera.mobile.domru.utils.handler.ScreenException
import com.zenlera.mobile.domru.utils.handler.ServerErrorHandler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class AuthPresenter(
    private val oldLogin: String?,
    private val newAgreement: Boolean
) : BasePresenter<AuthView>() {

    private val agreementNumberSubject = PublishSubject.create<String>()

    @Inject
    lateinit var authUseCase: AuthUseCase
    @Inject
    lateinit var router: CustomRouter
    private var login = ""
    private var password = ""

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isRefresh()) {
            // isRefresh() has just confirmed that oldLogin is not null, so !! cannot throw.
            viewState.setLogin(oldLogin!!)
            viewState.setLoginEnable(false)
        }

        // newAgreement is checked first, so with newAgreement true and oldLogin "123" the text is
        // add_new_agreement, not refresh_agreement.
        val action = when {
            newAgreement -> context.getString(R.string.add_new_agreement)
            isRefresh() -> context.getString(R.string.refresh_agreement)
            else -> context.getString(R.string.auth_come_in)
        }

        viewState.setActionText(action)
        viewState.setTermText(context.getString(R.string.auth_come_in_text, action).asHtml())
    }

    /**
     * True only for a login with a non-whitespace character, so null, "" and "  " all give false.
     */
    private fun isRefresh() = oldLogin.isNullOrBlank().not()

    fun onBackPressed() {
        router.exit()
    }

    fun setLogin(text: String) {
        // Trimming means " 12345 " is stored as "12345", and the error is cleared on every edit.
        login = text.trim()
        agreementNumberSubject.onNext(login)
        viewState.setLoginError("")
    }

    fun setPassword(text: String) {
        password = text.trim()
        viewState.setPasswordError("")
    }

    fun setResult(result: Bundle?) {
        if (result !== null) {
            val resultLogin = result.getString(BundleFields.LOGIN.name)
            if (resultLogin !== null) {
                viewState.setLogin(resultLogin)
                login = resultLogin
            }
            // With AUTO_CONTINUE true the request starts at once with the stored login and
            // password, and a missing key counts as false.
            if (result.getBoolean(BundleFields.AUTO_CONTINUE.name, false)) {
                auth()
            }
        }
    }

    fun auth() {
        var hasError = false

        // isLogin returns a string resource id, and any value above zero marks an invalid login.
        val loginError = Validator.isLogin(login)
        if (loginError > 0) {
            viewState.setLoginError(context.getString(loginError))
            hasError = true
        } else {
            viewState.setLoginError("")
        }

        if (password.isEmpty()) {
            viewState.setPasswordError(context.getString(R.string.auth_password_error))
            hasError = true
        } else {
            viewState.setPasswordError("")
        }

        // Both fields are checked before this return, so a bad login and an empty password show
        // both errors together.
        if (hasError) return

        viewState.setShowLoad(true)
        // The callback gets either a result or a throwable, and the loader is hidden first in both
        // cases.
        addDisposable(authUseCase.auth(login, password, "nts", newAgreement)
            .subscribe { _, throwable ->
                viewState.setShowLoad(false)

                if (throwable !== null) {
                    Timber.e(ScreenException(this, throwable))

                    when (throwable) {
                        is AgreementAlreadyExistsException -> {
                            val message =
                                context.getString(
                                    R.string.agreement_already_exists,
                                    throwable.agreementNumber
                                )
                            viewState.showAgreementExistsDialog(message)
                        }
                        is NotPhysException -> {
                            val message = context.getString(R.string.auth_error_not_phys)
                            viewState.showNotPhysDialog(message)
                        }
                        else -> ServerErrorHandler.handle(throwable,
                            { viewState.showMessage(context.getString(R.string.internet_not_available)) },
                            { viewState.showMessage(it) },
                            { viewState.showMessage(context.getString(R.string.unknown_error)) },
                            {viewState.showMessage(context.getString(R.string.unknown_error)) }
                        )
                    }
                } else {
                    // On API 26 and later, committing the autofill session lets the autofill
                    // service offer to save the entered credentials. A failure is only logged and
                    // does not stop navigation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            context.getSystemService(AutofillManager::class.java)?.commit()
                        } catch (e: Throwable) {
                            Timber.e(ScreenException(this, e))
                        }
                    }

                    // This is the same as newAgreement || isRefresh(): these modes return to the
                    // previous screen with ADD_NEW_AGREEMENT carrying newAgreement.
                    if (newAgreement || !oldLogin.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putBoolean(BundleFields.ADD_NEW_AGREEMENT.name, newAgreement)
                        router.exit(bundle)
                    } else {
                        viewState.startAppAfterAuth()
                    }
                }
            })
    }

    fun termClick() {
        viewState.startTerm()
    }
}
