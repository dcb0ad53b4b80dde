/*
 * Drives a PIN entry screen whose behaviour is set by the command given at construction: create a
 * PIN, change it, disable it, or turn off fingerprint login. The view calls pinCodeCompleteInput
 * when the main field is full, and that call goes to one handler per command. create keeps the
 * first entry and switches to confirmation mode, so later digits and the second completion go to
 * the confirm field. change verifies the current PIN first, hides the pad, and after
 * onAnimationEnd reuses the create flow. Verifying handlers share one attempt counter, and success
 * or too many failures leave through exitWithMessage.
 */
package com.zenlera.mobile.domru.presentation.presenter.security

import android.os.Bundle
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.security.PinCodeCommand
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeView
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Single
import io.reactivex.functions.BiConsumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * command never changes for this presenter, and it picks both the initial texts and the handler
 * for a completed entry.
 */
class PinCodePresenter(private val command: PinCodeCommand) : BasePresenter<PinCodeView>() {

    @Inject lateinit var pinCodeUseCase: PinCodeUseCase
    @Inject lateinit var router: CustomRouter

    /**
     * First entry kept during creation until the confirmation is compared with it; reset to empty
     * when the two differ.
     */
    private var pinCode = ""
    /**
     * When true, digit input and removal target the confirm field instead of the main one.
     */
    private var confirmation = false
    /**
     * Incremented before each check, so correct entries count too, and never reset; with a limit
     * of 3, two wrong entries clear the field and the third wrong one exits.
     */
    private var inputAttempts = 0

    init {
        // Fills the lateinit fields; if App.component is null nothing is injected and the first
        // use of pinCodeUseCase or router throws.
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only CREATE shows the explanatory first description; every other command gets a plain
        // input title.
        when (command) {
            PinCodeCommand.CREATE -> {
                viewState.setTitle(context.getString(R.string.pin_code_setup_title))
                viewState.setFirstDescription(context.getString(R.string.pin_code_setup_desc_first))
                viewState.showFirstDescription(true)
            }
            else -> {
                viewState.setTitle(context.getString(R.string.pin_code_input))
                viewState.showFirstDescription(false)
            }
        }
        // The confirm field starts hidden for every command and appears only once create() runs.
        viewState.showPinConfirm(false)
    }

    fun addDigit(value: Char) {
        if (confirmation)
            viewState.addDigitToPinCodeConfirm(value)
        else
            viewState.addDigitToPinCode(value)
    }

    fun removeDigit() {
        if (confirmation)
            viewState.removeDigitFromPinCodeConfirm()
        else
            viewState.removeDigitFromPinCode()
    }

    /**
     * Commands other than the four handled here make a completed entry do nothing.
     */
    fun pinCodeCompleteInput(input: String) {
        when (command) {
            PinCodeCommand.CREATE -> create(input)
            PinCodeCommand.CHANGE -> change(input)
            PinCodeCommand.DISABLE -> disable(input)
            PinCodeCommand.DEACTIVATE_FINGERPRINT -> deactivateFingerprint(input)
            else -> {}
        }
    }

    /**
     * Nothing is saved here; the PIN is stored only when pinCodeConfirmCompleteInput sees a
     * matching second entry.
     */
    private fun create(pinCode: String) {
        this.pinCode = pinCode
        this.confirmation = true
        viewState.setSecondDescription(context.getString(R.string.pin_code_setup_desc_second))
        viewState.showPinConfirm(true)
    }

    private var currentPinConfirmed = false

    private fun change(pinCode: String) {
        // Once the current PIN has been verified, the next completed entry is the new PIN and
        // follows the create flow.
        if (currentPinConfirmed) {
            create(pinCode)
        } else {
            inputAttempts++
            if (pinCodeUseCase.checkPinCodeMatch(pinCode)) {
                currentPinConfirmed = true
                // The switch to new-PIN entry continues in onAnimationEnd, after the view finishes
                // hiding.
                viewState.animateHide()
            } else {
                currentPinConfirmed = false
                if (inputAttempts < PinCodeUseCase.MAX_INPUT_ATTEMPTS) {
                    viewState.invalidate(false)
                } else {
                    exitWithMessage(context.getString(R.string.pin_code_input_too_many_attempts))
                }
            }
        }
    }

    /**
     * Runs after animateHide in change mode; it retitles the screen for choosing a new PIN and
     * shows the pad again.
     */
    fun onAnimationEnd() {
        viewState.setTitle(context.getString(R.string.pin_code_change_title))
        viewState.setFirstDescription(context.getString(R.string.pin_code_setup_desc_first))
        viewState.showFirstDescription(true)
        viewState.invalidate(true)
        viewState.animateShow()
    }

    /**
     * Same attempt rule as change; a match clears the stored PIN and leaves.
     */
    private fun disable(pinCode: String) {
        inputAttempts++
        if (pinCodeUseCase.checkPinCodeMatch(pinCode)) {
            pinCodeUseCase.clearPinCode()
            exitWithMessage(context.getString(R.string.pin_code_disabled_successfully))
        } else {
            if (inputAttempts < PinCodeUseCase.MAX_INPUT_ATTEMPTS) {
                viewState.invalidate(false)
            } else {
                exitWithMessage(context.getString(R.string.pin_code_input_too_many_attempts))
            }
        }
    }

    /**
     * A match clears only the fingerprint flag and keeps the PIN.
     */
    private fun deactivateFingerprint(pinCode: String) {
        inputAttempts++
        if (pinCodeUseCase.checkPinCodeMatch(pinCode)) {
            pinCodeUseCase.clearHasFingerprint()
            exitWithMessage(context.getString(R.string.deactivate_fingerprint_success))
        } else {
            if (inputAttempts < PinCodeUseCase.MAX_INPUT_ATTEMPTS) {
                viewState.invalidate(false)
            } else {
                exitWithMessage(context.getString(R.string.pin_code_input_too_many_attempts))
            }
        }
    }

    fun pinCodeConfirmCompleteInput(pinCodeConfirm: String) {
        // On a mismatch both entries are dropped and input returns to the main field, so the user
        // restarts from the first entry; no attempt is counted.
        if (pinCode != pinCodeConfirm) {
            pinCode = ""
            confirmation = false
            viewState.invalidate(false)
            viewState.showPinConfirm(false)
        } else {
            pinCodeUseCase.savePinCode(pinCode)
            // A changed PIN exits at once; for other commands fingerprint login is offered only if
            // the device check passes.
            when (command) {
                PinCodeCommand.CHANGE -> exitWithMessage(context.getString(R.string.pin_code_changed_successfully))
                else -> {
                    if (pinCodeUseCase.checkFingerprintAvailable()) {
                        viewState.showFingerprintDialog(context.getString(R.string.activate_fingerprint_auth),
                                context.getString(R.string.no_thank_you))
                    } else {
                        exitWithMessage(context.getString(R.string.pin_code_created_successfully))
                    }
                }
            }
        }
    }

    /**
     * Success records the fingerprint flag, while cancel and error clear it, and all three leave
     * the screen.
     */
    fun onFingerprintAuthSucceeded() {
        pinCodeUseCase.saveHasFingerprint()
        exitWithMessage(context.getString(R.string.pin_code_created_successfully))
    }

    fun onFingerprintAuthCancel() {
        pinCodeUseCase.clearHasFingerprint()
        exitWithMessage(context.getString(R.string.pin_code_created_successfully))
    }

    fun onFingerprintAuthError(message: String) {
        pinCodeUseCase.clearHasFingerprint()
        exitWithMessage(message)
    }

    /**
     * Waits 500 ms, then runs the error path on the main thread; the BiConsumer is called on
     * success and on error alike, so the exit happens either way.
     */
    fun exitWithTimeout(message: String) {
        addDisposable(
                Single.just(1)
                        .delay(500L, TimeUnit.MILLISECONDS)
                        .schedulersIoToMain()
                        .subscribe(BiConsumer<Int, Throwable> { _, _ ->
                            onFingerprintAuthError(message)
                        })
        )
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Unlike onBackPressed, this shows a message and passes an empty Bundle to router.exit.
     */
    private fun exitWithMessage(message: String) {
        viewState.showMessage(message)
        router.exit(Bundle())
    }
}
