/*
 * Runs the login screen as a Moxy view. Field edits, focus changes and button taps go to
 * AuthPresenter, which calls back through the AuthView methods to fill the fields, show errors,
 * change the button text and open dialogs. The presenter is built from the fragment arguments (a
 * login string and an add-new-agreement flag), so the arguments must be set, as newInstance does,
 * before Moxy asks for the presenter. Answers from the dialogs come back through infoDialogResult.
 */
package com.zenlera.mobile.domru.ui.fragment.auth

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentAuthBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.auth.AuthPresenter
import com.zenlera.mobile.domru.presentation.view.auth.AuthView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.addTextChangedListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Экран авторизации
 */
class AuthFragment : BaseFragment<FragmentAuthBinding>(), AuthView, InfoDialogFragment.InfoDialogListener {

    override fun getType() = FragmentType.AUTH

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentAuthBinding = FragmentAuthBinding.inflate(inflater)

    @InjectPresenter
    lateinit var presenter: AuthPresenter

    /**
     * arguments!! throws if the fragment was created without a Bundle. A missing LOGIN key gives
     * null, and a missing flag defaults to false.
     */
    @ProvidePresenter
    fun providePresenter(): AuthPresenter =
        AuthPresenter(
            arguments!!.getString(BundleFields.LOGIN.name),
            arguments!!.getBoolean(BundleFields.ADD_NEW_AGREEMENT.name, false)
        )

    companion object {
        // These ids let infoDialogResult tell which dialog answered.
        const val DIALOG_ID_AGREEMENT_EXISTS = 123
        const val DIALOG_ID_NOT_PHYS = 125

        fun newInstance(args: Bundle): AuthFragment {
            return AuthFragment().apply { arguments = args }
        }
    }

    override fun setResult(result: Bundle?) = presenter.setResult(result)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * A positive answer to the agreement-exists dialog is handled like a back press. Negative
     * answers and any answer to the not-phys dialog are ignored.
     */
    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        when (dialogId) {
            DIALOG_ID_AGREEMENT_EXISTS -> if (result) presenter.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit pushes the current text to the presenter, so the presenter holds the field
        // values.
        binding.loginTextInputLayout.editText?.addTextChangedListener { presenter.setLogin(it) }
        binding.passwordTextInputLayout.editText?.addTextChangedListener { presenter.setPassword(it) }
        binding.loginTextInputLayout.editText
            ?.setOnFocusChangeListener { _, hasFocus ->
                scroll(hasFocus)
            }
        binding.passwordTextInputLayout.editText
            ?.setOnFocusChangeListener { _, hasFocus ->
                scroll(hasFocus)
            }
        binding.loginButton.setOnClickListener {
            presenter.auth()
        }

        binding.tvTermsAndConditions.setOnClickListener { v -> presenter.termClick() }
    }

    private fun scroll(hasFocus: Boolean) {
        if (!hasFocus) return
        // Either field scrolls to the same target, the login field's top minus a quarter of its
        // height. For example, top 400 and height 120 give scrollY 370. Losing focus does nothing.
        ObjectAnimator.ofInt(view, "scrollY", binding.loginTextInputLayout.top - binding.loginTextInputLayout.height / 4).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun setLoginError(error: String) = with(binding.loginTextInputLayout) {
        this.error = error
        // A blank message turns the error state off, so passing "" clears a shown error.
        isErrorEnabled = error.isNotBlank()
    }

    override fun setPasswordError(error: String) = with(binding.passwordTextInputLayout) {
        this.error = error
        isErrorEnabled = error.isNotBlank()
    }

    /**
     * setText fires the text listener above, so the value is sent back to the presenter through
     * setLogin.
     */
    override fun setLogin(login: String) {
        binding.loginTextInputLayout.editText?.setText(login)
    }

    override fun setPassword(password: String) {
        binding.passwordTextInputLayout.editText?.setText(password)
    }

    /**
     * This changes only the login field's layout. The password field stays as it is.
     */
    override fun setLoginEnable(enable: Boolean) = with(binding.loginTextInputLayout) { isEnabled = enable }

    override fun showAgreementExistsDialog(text: String) {
        InfoDialogFragment.newInstance(
            InfoDialogFragment.Builder.newBuilder()
                .id(DIALOG_ID_AGREEMENT_EXISTS)
                .positiveText(getString(R.string.yes))
                .negativeText(getString(R.string.no))
                .message(text)
        ).show(childFragmentManager, "")
    }

    override fun showNotPhysDialog(text: String) {
        InfoDialogFragment.newInstance(InfoDialogFragment.Builder.newBuilder()
            .id(DIALOG_ID_NOT_PHYS)
            .positiveText(getString(R.string.close))
            .message(text)
        ).show(childFragmentManager, "")
    }

    override fun setTermText(text: CharSequence) {
        binding.tvTermsAndConditions.text = text
    }

    override fun setActionText(text: String) {
        binding.loginButton.text = text
    }

    /**
     * Hands the user agreement URL from resources to whatever app can view it.
     */
    override fun startTerm() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(getString(R.string.url_user_agreement_pdf))
        startActivity(intent)
    }

    /**
     * If no activity listener is attached, this does nothing.
     */
    override fun startAppAfterAuth(): Unit = activitylistener?.startDeepLinkAfterAuth() ?: Unit

}
