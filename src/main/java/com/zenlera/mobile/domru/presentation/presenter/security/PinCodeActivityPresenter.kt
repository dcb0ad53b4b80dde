/*
 * Drives a PIN-code lock screen. On first attach it resumes a pending lockout countdown, closes
 * the screen when no PIN is needed, or shows PIN entry with an optional fingerprint prompt. Each
 * wrong PIN counts toward PinCodeUseCase.MAX_INPUT_ATTEMPTS, and reaching that limit starts a
 * waiting timer whose countdown is pushed to the view each second. When the countdown completes,
 * the same screen decision runs again. The attempt counter is shared state, reset on success,
 * lockout and PIN reset.
 */
package com.zenlera.mobile.domru.presentation.presenter.security

import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeActivityView
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PinCodeActivityPresenter : BasePresenter<PinCodeActivityView>() {
    /**
     * Counts wrong entries since the last success, lockout or reset.
     */
    private var inputAttempts = 0
    private var pinCodeConfirmed = false

    @Inject
    lateinit var pinCodeUseCase: PinCodeUseCase

    init {
        App.component?.inject(this)
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showPinCodeScreenIfNeed()

    }

    fun checkPinCode(input: String) {
        // The counter is incremented before the check, so with a limit of 3 the third wrong entry
        // starts the lockout.
        inputAttempts++
        if (pinCodeUseCase.checkPinCodeMatch(input)) {
            securityCheckSuccess(false)
        } else if (inputAttempts < PinCodeUseCase.MAX_INPUT_ATTEMPTS) {
            viewState.invalidatePinCode(false)
        } else {
            // The counter is reset so that entry after the timer gets the full allowance again.
            inputAttempts = 0
            pinCodeUseCase.startWaitingTimer()
            showPinCodeTimer()
        }
    }


    private fun showPinCodeTimer() {

        viewState.showTimer(true)
        viewState.showPinCode(false)
        val timerSeconds: Long = pinCodeUseCase.getWaitingTime()
        // Emits timerSeconds values, 0 up to timerSeconds-1, one per second. The map turns them
        // into remaining seconds, so for 30 the view sees 30 down to 1, never 0.
        val timer = Observable.intervalRange(0, timerSeconds, 1, 1, TimeUnit.SECONDS)
                .map { i: Long -> timerSeconds - i }
        addDisposable(
                timer.schedulersIoToMain()
                        .doOnComplete {
                            // The stored timer must be cleared before re-running the screen
                            // decision; otherwise hasWaitingTimer would still be true and the
                            // countdown would restart.
                            pinCodeUseCase.clearWaitingTimer()
                            viewState.showTimer(false)
                            showPinCodeScreenIfNeed()
                        }
                        .subscribe { v: Long ->
                            viewState.updateTimer(v)
                        })
    }


    fun onFingerprintAuthError(message: String) {
        viewState.showMessage(message)

    }

    fun onFingerprintAuthCancel() {

    }

    fun securityCheckSuccess(fingerprint: Boolean) {
        viewState.closeActivity(true)
        viewState.invalidatePinCode(true)
        inputAttempts = 0
        pinCodeConfirmed = true

    }

    /**
     * Clears the PIN code and logs the user out
     */
    fun resetPinCode() {
        inputAttempts = 0
        pinCodeUseCase.clearPinCode()
        logOutFull()
    }

    fun onResetClick() {
        val message = context.getString(R.string.pin_code_reset_dialog_message)
        viewState.showResetDialog(message)
    }

    private fun showPinCodeScreenIfNeed() {
        // Check reset timer before showing pin-code
        if (pinCodeUseCase.hasWaitingTimer()) {
            showPinCodeTimer()
            return
        }

        // Close pin-code screen if it is not needed
        if (!pinCodeUseCase.needAskForPinCode()) {
            viewState.closeActivity(true)
            return
        }
        pinCodeConfirmed = false
        // Show pin-code
        viewState.showPinCode(true)
        viewState.invalidatePinCode(true)

        if (pinCodeUseCase.hasFingerprint()) {
            viewState.showFingerprintDialog()
            viewState.setFingerprintVisibility(true)
        }

    }

    fun addDigit(value: Char) {
        viewState.addDigitToPinCode(value)
    }

    fun removeDigit() {
        viewState.removeDigitFromPinCode()
    }

    fun cancel() {
        viewState.closeActivity(false)
    }

    fun onBackPress() {
        viewState.closeActivity(false)
    }

    fun pinCodeChange(text: String?) {
        // The fingerprint button is visible only while the field is null or blank and a
        // fingerprint is available.
        viewState.setFingerprintVisibility(text.isNullOrBlank() && pinCodeUseCase.hasFingerprint())
    }

    fun startFingerprint() {
        if (pinCodeUseCase.hasFingerprint()) viewState.showFingerprintDialog()
    }

}
