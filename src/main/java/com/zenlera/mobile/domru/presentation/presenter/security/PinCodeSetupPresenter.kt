/*
 * Runs the PIN settings screen: it shows whether a PIN and fingerprint login are active and opens
 * the PIN entry screen with a CREATE, CHANGE, DISABLE or DEACTIVATE_FINGERPRINT command in the
 * bundle. Turning fingerprint on goes through a dialog instead. That dialog's outcome callbacks
 * update the stored flag and redraw through updateViews.
 */
package com.zenlera.mobile.domru.presentation.presenter.security

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.models.security.PinCodeCommand
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeSetupView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import javax.inject.Inject

class PinCodeSetupPresenter : BasePresenter<PinCodeSetupView>() {

    @Inject lateinit var pinCodeUseCase: PinCodeUseCase
    @Inject lateinit var router: CustomRouter

    /**
     * Cached by updateViews; decides whether a fingerprint tap deactivates fingerprint login or
     * offers to activate it.
     */
    private var fingerprintEnabled = false

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateViews()
    }

    fun updateViews() {
        viewState.showPinCodeActive(pinCodeUseCase.hasPinCode())
        fingerprintEnabled = pinCodeUseCase.hasFingerprint()
        // The first argument is false whenever no PIN is set, whatever the stored fingerprint flag
        // says.
        viewState.showFingerprintActive(
                pinCodeUseCase.hasPinCode() && pinCodeUseCase.checkFingerprintAvailable(),
                fingerprintEnabled
        )
    }

    fun navigateCreate() {
        navigate(PinCodeCommand.CREATE)
    }

    fun navigateChange() {
        navigate(PinCodeCommand.CHANGE)
    }

    fun navigateDisable() {
        navigate(PinCodeCommand.DISABLE)
    }

    fun onFingerprintClick() {
        // Turning fingerprint off needs PIN entry on the other screen; turning it on only opens
        // the dialog here.
        if (fingerprintEnabled) {
            navigate(PinCodeCommand.DEACTIVATE_FINGERPRINT)
        } else {
            viewState.showFingerprintDialog()
        }
    }

    fun onFingerprintAuthSucceeded() {
        pinCodeUseCase.saveHasFingerprint()
        updateViews()
    }

    fun onFingerprintAuthCancel() {
        pinCodeUseCase.clearHasFingerprint()
        updateViews()
    }

    fun onFingerprintAuthError(message: String) {
        pinCodeUseCase.clearHasFingerprint()
        viewState.showMessage(message)
        updateViews()
    }

    private fun navigate(command: PinCodeCommand) {
        val bundle = Bundle()
        // The command goes under BundleFields.ACTION.name as a Serializable.
        bundle.putSerializable(BundleFields.ACTION.name, command)
        router.navigateTo(FragmentType.PIN_CODE, bundle)
    }

    fun onBackPressed() {
        router.exit()
    }
}
