/*
 * Runs the PIN code screen as a passive view: keyboard taps and completed inputs go to
 * PinCodePresenter, which calls back through the PinCodeView methods to add or remove digits,
 * clear fields, switch texts, animate, or open a biometric prompt. The presenter is built from a
 * PinCodeCommand read from the fragment arguments, so the fragment must be created with that
 * command stored under BundleFields.ACTION. The hide and show animations slide the title, first
 * description and PIN field together, and the keyboard stays disabled from the start of a hide
 * until a show finishes.
 */
package com.zenlera.mobile.domru.ui.fragment.security

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentPinCodeBinding
import com.zenlera.mobile.domru.models.security.PinCodeCommand
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.security.PinCodePresenter
import com.zenlera.mobile.domru.presentation.view.security.PinCodeView
import com.zenlera.mobile.domru.repository.constants.BundleFields
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.ui.views.KeyBoardView
import com.zenlera.mobile.domru.ui.views.PinCodeRoundView
import com.zenlera.mobile.domru.utils.ui.VibrateDuration
import com.zenlera.mobile.domru.utils.ui.vibrate
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import java.util.concurrent.Executor
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PinCodeFragment : BaseFragment<FragmentPinCodeBinding>(), PinCodeView {

    /**
     * Assigned through the presenters binder before use; reading it earlier throws because it is
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: PinCodePresenter

    /**
     * Lazy because requireContext throws before the fragment is attached; the main executor makes
     * biometric callbacks run on the main thread, where they may touch views and the presenter.
     */
    private val executor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    override fun onCreateViewBinding(inflater: LayoutInflater) = FragmentPinCodeBinding.inflate(inflater)

    @ProvidePresenter
    fun providePresenter(): PinCodePresenter {
        // Throws if the argument is missing or is not a PinCodeCommand, so newInstance needs a
        // bundle holding one.
        val pinCodeCommand = requireArguments().getSerializable(BundleFields.ACTION.name) as PinCodeCommand
        return PinCodePresenter(pinCodeCommand)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each round view reports its own completed input, and the presenter decides what a full
        // PIN or confirmation means.
        binding.pinCode.setOnCompleteInputListener(object : PinCodeRoundView.CompleteInputListener {
            override fun onComplete(pinCode: String) {
                presenter.pinCodeCompleteInput(pinCode)
            }
        })
        binding.pinCodeConfirm.setOnCompleteInputListener(object : PinCodeRoundView.CompleteInputListener {
            override fun onComplete(pinCode: String) {
                presenter.pinCodeConfirmCompleteInput(pinCode)
            }
        })
        binding.keyboard.setListener(object : KeyBoardView.ClickListener {
            // Left empty, so the fingerprint key does nothing; the prompt opens only when the
            // presenter calls showFingerprintDialog.
            override fun onKeyBoardFingerprintClick() {}

            override fun onKeyBoardDigitClick(value: Char) {
                // Digits are not written to a field here; the presenter chooses between
                // addDigitToPinCode and addDigitToPinCodeConfirm.
                presenter.addDigit(value)
            }

            override fun onKeyBoardBackspaceClick() {
                presenter.removeDigit()
            }

            // Cancel takes the same path as the system back button.
            override fun onKeyBoardCancelClick() {
                presenter.onBackPressed()
            }
        })
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun setFirstDescription(description: String) {
        binding.descriptionFirst.text = description
    }

    override fun showFirstDescription(visible: Boolean) = binding.descriptionFirst.visibleOrGone(visible)

    override fun setSecondDescription(description: String) {
        binding.descriptionSecond.text = description
    }

    /**
     * The second description and the confirmation field are always shown or hidden together.
     */
    override fun showPinConfirm(visible: Boolean) {
        binding.descriptionSecond.visibleOrGone(visible)
        binding.pinCodeConfirm.visibleOrGone(visible)
    }

    override fun addDigitToPinCode(value: Char) {
        binding.pinCode.addDigit(value)
    }

    override fun removeDigitFromPinCode() {
        binding.pinCode.removeDigit()
    }

    /**
     * Clears both fields; silent skips the shake and vibration, for a reset that is not an error.
     */
    override fun invalidate(silent: Boolean) {
        binding.pinCode.clear()
        binding.pinCodeConfirm.clear()
        if (!silent) {
            binding.pinCode.shake()
            vibrate()
        }
    }

    private fun vibrate() {
        // Does nothing when the fragment is detached and context is null.
        context?.let { it.vibrate(VibrateDuration.VIBRATE_ERROR) }
    }

    override fun addDigitToPinCodeConfirm(value: Char) {
        binding.pinCodeConfirm.addDigit(value)
    }

    override fun removeDigitFromPinCodeConfirm() {
        binding.pinCodeConfirm.removeDigit()
    }

    override fun showFingerprintDialog(title: String, negativeButton: String) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButton)
            .build()
        val biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the negative button counts as a cancel; every other error goes to the
                    // presenter with its message text.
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
            })
        // If authenticate throws SecurityException, the prompt is cancelled and the presenter
        // exits with the fingerprint-unavailable message.
        try {
            biometricPrompt.authenticate(promptInfo)
        } catch (e: SecurityException) {
            biometricPrompt.cancelAuthentication()
            presenter.exitWithTimeout(getString(R.string.fingerprint_unavailable))
        }
    }

    override fun animateHide() {
        // With no view nothing animates and presenter.onAnimationEnd is never called.
        view?.let {
            // Targets translationX of minus the view width, sliding the three views off the left
            // edge.
            val animatorSet = getAnimation(-it.width.toFloat())
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.keyboard.isEnabled = false
                }

                // Setting x changes translationX, which becomes -translationX - 2*left; with left
                // 16 and translationX -1080 it becomes 1048, just past the right edge, so
                // animateShow slides the views in from the right. The keyboard stays disabled.
                override fun onAnimationEnd(animation: Animator) {
                    // mirror the views to the opposite side of the screen
                    binding.title.x = -binding.title.x
                    binding.descriptionFirst.x = -binding.descriptionFirst.x
                    binding.pinCode.x = -binding.pinCode.x
                    presenter.onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            animatorSet.start()
        }
    }

    /**
     * Animates the same three views back to translationX 0 from wherever they are; the keyboard is
     * enabled again only when the animation ends.
     */
    override fun animateShow() {
        val animatorSet = getAnimation(0.0f)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                binding.keyboard.isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        animatorSet.start()
    }

    /**
     * Moves only the title, first description and PIN field, all at once over 170 ms; the second
     * description and confirmation field do not move.
     */
    private fun getAnimation(position: Float): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.play(
            ObjectAnimator
                .ofFloat(binding.title, "translationX", position)
        )
            .with(
                ObjectAnimator
                    .ofFloat(binding.descriptionFirst, "translationX", position)
            )
            .with(
                ObjectAnimator
                    .ofFloat(binding.pinCode, "translationX", position)
            )
        animatorSet.duration = 170
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        return animatorSet
    }

    override fun getType() = FragmentType.PIN_CODE

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Results passed to this screen are ignored.
     */
    override fun setResult(result: Bundle?) = Unit

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle) = PinCodeFragment().apply {
            arguments = args
        }

    }
}
