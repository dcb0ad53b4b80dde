/*
 * Runs a PIN entry screen: keypad presses, a completed PIN, the reset button, the back button and
 * fingerprint results all go to PinCodeActivityPresenter, which then drives the screen through the
 * PinCodeActivityView callbacks. Digits reach the PinCodeRoundView only when the presenter echoes
 * them back through addDigitToPinCode or removeDigitFromPinCode. The round view then reports a
 * completed PIN to the presenter for checking. onCreate creates the binding before
 * initializePinCodeView attaches the listeners, so no view callback can fire before the layout
 * exists. The screen finishes with RESULT_OK, and a boolean extra carries the real outcome.
 */
package com.zenlera.mobile.domru.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPinCodeCheckBinding
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeActivityPresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeActivityView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.dialog.InfoDialogFragment
import com.zenlera.mobile.domru.ui.views.KeyBoardView
import com.zenlera.mobile.domru.ui.views.PinCodeRoundView
import com.zenlera.mobile.domru.usecase.security.PinCodeUseCase
import com.zenlera.mobile.domru.utils.ui.VibrateDuration
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import com.zenlera.mobile.domru.utils.ui.vibrate
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

class PinCodeActivity :
    MvpAppCompatActivity(),
    PinCodeActivityView,
    InfoDialogFragment.InfoDialogListener {

    /**
     * Moxy assigns this through PinCodeActivity$$PresentersBinder; reading it before binding
     * throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: PinCodeActivityPresenter

    private lateinit var binding: FragmentPinCodeCheckBinding

    /**
     * Main-thread executor, so BiometricPrompt callbacks run on the UI thread and can call the
     * presenter and touch views directly.
     */
    private val executor by lazy {
        ContextCompat.getMainExecutor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentPinCodeCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializePinCodeView()
    }

    private fun initializePinCodeView() {
        // The round view's completion callback is the only path from a finished PIN to
        // presenter.checkPinCode.
        binding.pinCode.setOnCompleteInputListener(object : PinCodeRoundView.CompleteInputListener {
            override fun onComplete(pinCode: String) {
                presenter.checkPinCode(pinCode)
            }
        })

        binding.keyboard.setListener(object : KeyBoardView.ClickListener {
            override fun onKeyBoardDigitClick(value: Char) {
                presenter.addDigit(value)
            }

            override fun onKeyBoardCancelClick() {
                presenter.cancel()
            }

            override fun onKeyBoardBackspaceClick() {
                presenter.removeDigit()
            }

            override fun onKeyBoardFingerprintClick() {
                presenter.startFingerprint()
            }
        })

        binding.reset.setOnClickListener { presenter.onResetClick() }
        // A second channel besides completion: the view's current string goes to pinCodeChange.
        binding.pinCode.changeListener = { s -> presenter.pinCodeChange(s) }
    }

    /**
     * With silent set to true only the dots are cleared; otherwise the view also shakes and the
     * device vibrates for VIBRATE_ERROR.
     */
    override fun invalidatePinCode(silent: Boolean) {
        binding.pinCode.clear()
        if (!silent) {
            binding.pinCode.shake()
            vibrate()
        }
    }

    private fun vibrate() {
        this.vibrate(VibrateDuration.VIBRATE_ERROR)
    }

    override fun addDigitToPinCode(value: Char) {
        binding.pinCode.addDigit(value)
    }

    override fun removeDigitFromPinCode() {
        binding.pinCode.removeDigit()
    }

    override fun showPinCode(visible: Boolean) {
        binding.pinCode.visibleOrGone(visible)
    }

    override fun showTimer(visible: Boolean) {
        // The text is reset to the full WAITING_TIMER_IN_SECONDS before the timer is shown, so an
        // old countdown value is not displayed, and the keyboard stays disabled while the timer is
        // visible.
        binding.timer.text = getString(R.string.pin_code_timer, PinCodeUseCase.WAITING_TIMER_IN_SECONDS)
        binding.timer.visibleOrGone(visible)
        binding.keyboard.isEnabled = !visible
    }

    override fun updateTimer(seconds: Long) {
        binding.timer.text = getString(R.string.pin_code_timer, seconds)
    }

    /**
     * RESULT_OK is set on both success and failure; the caller must read the boolean extra keyed
     * by PIN_CODE_RESULT.name to learn whether the check passed.
     */
    override fun closeActivity(result: Boolean) {
        val intent = Intent()
        intent.putExtra(BundleFields.PIN_CODE_RESULT.name, result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showFingerprintDialog() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(
                getString(R.string.fingerprint_auth)
            )
            .setNegativeButtonText(getString(R.string.pin_code_auth))
            .build()

        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The negative button, labelled with the PIN option, counts as a cancel and
                    // not as an error; every other error code passes its system message to the
                    // presenter.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        presenter.onFingerprintAuthCancel()
                    } else {
                        presenter.onFingerprintAuthError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Fingerprint success passes true to securityCheckSuccess without any PIN
                    // being entered.
                    presenter.securityCheckSuccess(true)
                }
            }
        )
        // If authenticate throws SecurityException, the prompt is cancelled and the presenter gets
        // the localized unavailable message through the same path as runtime errors.
        try {
            biometricPrompt.authenticate(promptInfo)
        } catch (ex: SecurityException) {
            biometricPrompt.cancelAuthentication()
            val errString = getString(R.string.fingerprint_unavailable)
            presenter.onFingerprintAuthError(errString)
        }
    }

    override fun showResetDialog(message: String) {
        InfoDialogFragment
            .newInstance(
                InfoDialogFragment
                    .Builder
                    .newBuilder()
                    .negativeText(getString(R.string.cancel))
                    .positiveText(getString(R.string.btn_continue))
                    .message(message)
            )
            .show(supportFragmentManager, null)
    }

    /**
     * dialogId is not checked because the reset dialog is the only InfoDialogFragment this
     * activity shows; only a positive answer resets the PIN.
     */
    override fun infoDialogResult(dialogId: Int, result: Boolean) {
        if (result) {
            presenter.resetPinCode()
        }
    }

    /**
     * super is not called, so Back never closes the screen on its own; the presenter decides what
     * happens.
     */
    override fun onBackPressed() {
        presenter.onBackPress()
    }

    override fun setFingerprintVisibility(visible: Boolean) {
        binding.keyboard.setFingerprintVisibility(visible)
    }

    override fun showMessage(message: String) {
        // Blank messages are dropped, so the presenter can pass empty text without a toast
        // appearing.
        if (message.isNotBlank()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {

        const val RESULT_CODE = 345
    }
}
