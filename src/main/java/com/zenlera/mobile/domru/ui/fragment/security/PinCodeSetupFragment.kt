/*
 * Screen for turning the PIN code on, changing or turning it off, and for switching fingerprint
 * sign-in. Every button forwards to the presenter, which calls back through the PinCodeSetupView
 * methods to show or hide buttons and to open the biometric prompt. Prompt outcomes go back to the
 * presenter as succeeded, cancelled, or error with a message. A result delivered to the fragment
 * makes the presenter refresh the views.
 */
package com.zenlera.mobile.domru.ui.fragment.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPinCodeSetupBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodeSetupPresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeSetupView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import moxy.presenter.InjectPresenter
import java.util.concurrent.Executor

class PinCodeSetupFragment : BaseFragment<FragmentPinCodeSetupBinding>(), PinCodeSetupView {

    @InjectPresenter
    lateinit var presenter: PinCodeSetupPresenter

    /**
     * Built on first use because requireContext() throws before the fragment is attached. The main
     * executor makes the prompt callbacks run on the UI thread.
     */
    private val executor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentPinCodeSetupBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.createPinCode.setOnClickListener { presenter.navigateCreate() }
        binding.changePinCode.setOnClickListener { presenter.navigateChange() }
        binding.disablePinCode.setOnClickListener { presenter.navigateDisable() }
        binding.fingerprintSwitcher.setOnClickListener { presenter.onFingerprintClick() }
    }

    /**
     * Only one set of buttons is visible: with a PIN active, change and disable show and create
     * hides; otherwise it is the reverse.
     */
    override fun showPinCodeActive(active: Boolean) = binding.run {
        createPinCode.visibleOrGone(!active)
        changePinCode.visibleOrGone(active)
        disablePinCode.visibleOrGone(active)
    }

    /**
     * The container hides when biometrics are unavailable, but the switch state is set either way.
     */
    override fun showFingerprintActive(available: Boolean, active: Boolean) = binding.run {
        fingerprintContainer.visibleOrGone(available)
        fingerprintSwitcher.isChecked = active
    }

    override fun showFingerprintDialog() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.activate_fingerprint_auth))
            .setNegativeButtonText(getString(R.string.no_thank_you))
            .build()

        // A new prompt and callback are built on each call, with this fragment as the host the
        // prompt attaches to.
        val biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The negative button counts as a cancel, not as an error
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        presenter.onFingerprintAuthCancel()
                    } else {
                        presenter.onFingerprintAuthError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    presenter.onFingerprintAuthSucceeded()
                }
            }
        )

        // A SecurityException from authenticate cancels the prompt and is reported to the
        // presenter like any other error, with the fixed unavailable message.
        try {
            biometricPrompt.authenticate(promptInfo)
        } catch (ex: SecurityException) {
            biometricPrompt.cancelAuthentication()
            val errorMessage = getString(R.string.fingerprint_unavailable)
            presenter.onFingerprintAuthError(errorMessage)
        }
    }

    override fun getType() = FragmentType.PIN_CODE_SETUP

    /**
     * Any returned result, null included, only triggers a view refresh; its contents are ignored.
     */
    override fun setResult(result: Bundle?) = presenter.updateViews()

    override fun onBackPressed() = presenter.onBackPressed()

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle): PinCodeSetupFragment {
            return PinCodeSetupFragment().apply { arguments = args }
        }
    }
}
