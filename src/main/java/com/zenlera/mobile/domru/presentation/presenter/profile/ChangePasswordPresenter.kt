/*
 * Checks the new and confirmation password fields as the user types, keeping the last accepted
 * trimmed values and enabling the submit button only when both are set and equal. The agreement
 * number is read once in onFirstViewAttach, so onChangePasswordClick needs that call to have run
 * first. The click packs the agreement number and new password into a Bundle and opens the
 * change-password dialog through the router.
 */
package com.zenlera.mobile.domru.presentation.presenter.profile

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.DialogType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.profile.ChangePasswordView
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.utils.Validator
import javax.inject.Inject

class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {
    @Inject
    lateinit var agreementRepository: CurrentAgreementRepository
    @Inject
    lateinit var router: CustomRouter

    /**
     * Last new password that passed validation, trimmed; null while the field is blank or invalid.
     */
    private var newPassword: String? = null
    private var confirmPassword: String? = null
    private lateinit var agreementNumber: String

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        agreementNumber = agreementRepository.getCurrentAgreementNumber()
    }

    fun checkNewPassword(password: String?) {
        // A blank field clears its error instead of showing one.
        if (password.isNullOrBlank()) {
            newPassword = null
            viewState.setNewPasswordError("")
            viewState.setButtonEnabled(false)
            return
        }
        val errResId = Validator.isPassword(password)
        // A nonzero result is used as the string resource for the error text; zero means the input
        // passed.
        if (errResId != 0) {
            newPassword = null
            viewState.setNewPasswordError(context.getString(errResId))
            viewState.setButtonEnabled(false)
        } else {
            newPassword = password.trim()
            viewState.setNewPasswordError("")
            // The confirmation is checked again, so editing this field after the other keeps the
            // match state current: confirm "abc123", new "abc124" shows the mismatch error.
            if (confirmPassword.isNullOrBlank()) {
                viewState.setButtonEnabled(false)
            } else if (newPassword != confirmPassword) {
                viewState.setConfirmPasswordError(context.getString(R.string.password_not_match))
                viewState.setButtonEnabled(false)
            } else {
                viewState.setConfirmPasswordError("")
                viewState.setButtonEnabled(true)
            }
        }
    }

    fun checkConfirmPassword(password: String?) {
        if (password.isNullOrBlank()) {
            confirmPassword = null
            viewState.setConfirmPasswordError("")
            viewState.setButtonEnabled(false)
        } else {
            // Both values are trimmed, so " abc123" and "abc123" count as equal.
            confirmPassword = password.trim()
            // With no accepted new password, the confirmation error is left unchanged.
            if (newPassword.isNullOrBlank()) {
                viewState.setButtonEnabled(false)
            } else if (newPassword == confirmPassword) {
                viewState.setConfirmPasswordError("")
                viewState.setButtonEnabled(true)
            } else {
                viewState.setConfirmPasswordError(context.getString(R.string.password_not_match))
                viewState.setButtonEnabled(false)
            }
        }
    }

    fun onChangePasswordClick() {
        viewState.hideKeyboard()
        val data = Bundle()
        // Enum constant names serve as the Bundle keys.
        data.putString(BundleFields.AGREEMENT_NUMBER.name, agreementNumber)
        data.putString(BundleFields.PASSWORD.name, newPassword)
        router.showDialog(DialogType.CHANGE_PASSWORD, data)
    }

    fun onBackPressed() {
        router.exit()
    }
}
