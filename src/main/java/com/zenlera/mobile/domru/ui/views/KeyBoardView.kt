/*
 * A numeric keypad view that inflates view_keyboard into itself and sends each button press to one
 * ClickListener. Digit buttons pass their own character, while backspace, cancel and fingerprint
 * each call their own callback. setListener must be called before any button is pressed, because
 * listener is lateinit and a click before then throws. While the view is disabled, digit,
 * backspace and fingerprint presses are dropped, but cancel is still delivered.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewKeyboardBinding
import com.zenlera.mobile.domru.utils.ui.visibleOrInvisible

class KeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var listener: ClickListener
    /**
     * The first access happens in init after inflate, so the child views that bind looks up
     * already exist.
     */
    val binding: ViewKeyboardBinding by lazy { ViewKeyboardBinding.bind(this) }

    /**
     * This is the view's own flag: setEnabled does not call super, so the buttons still receive
     * clicks and only forwarding is blocked.
     */
    private var enabled = true


    init {
        init(context)
    }

    private fun init(context: Context) {
        // Must run before the binding is first used, because bind needs the inflated children of
        // this view.
        inflate(context, R.layout.view_keyboard, this)
        binding.zero.setOnClickListener { onKeyBoardDigitClick('0') }
        binding.one.setOnClickListener { onKeyBoardDigitClick('1') }
        binding.two.setOnClickListener { onKeyBoardDigitClick('2') }
        binding.three.setOnClickListener { onKeyBoardDigitClick('3') }
        binding.four.setOnClickListener { onKeyBoardDigitClick('4') }
        binding.five.setOnClickListener { onKeyBoardDigitClick('5') }
        binding.six.setOnClickListener { onKeyBoardDigitClick('6') }
        binding.seven.setOnClickListener { onKeyBoardDigitClick('7') }
        binding.eight.setOnClickListener { onKeyBoardDigitClick('8') }
        binding.nine.setOnClickListener { onKeyBoardDigitClick('9') }
        binding.backspace.setOnClickListener { onKeyBoardBackspaceClick() }
        binding.cancel.setOnClickListener { onKeyBoardCancelClick() }
        binding.fingerprint.setOnClickListener { onKeyBoardFingerprintClick() }
    }

    fun setFingerprintVisibility(visible: Boolean) {
        // Fingerprint and backspace are always set opposite to each other, so only one of the two
        // is shown.
        binding.fingerprint visibleOrInvisible visible
        binding.backspace visibleOrInvisible !visible
    }

    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    /**
     * Does not call super, so the View's own enabled state stays unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    private fun onKeyBoardDigitClick(value: Char) {
        if (enabled) {
            listener.onKeyBoardDigitClick(value)
        }
    }

    private fun onKeyBoardBackspaceClick() {
        if (enabled) {
            listener.onKeyBoardBackspaceClick()
        }
    }

    private fun onKeyBoardFingerprintClick() {
        if (enabled) {
            listener.onKeyBoardFingerprintClick()
        }
    }

    /**
     * There is no enabled check here, so cancel works even while the keypad is disabled.
     */
    private fun onKeyBoardCancelClick() {
        listener.onKeyBoardCancelClick()
    }

    /**
     * onKeyBoardDigitClick receives one of the characters '0' to '9'.
     */
    interface ClickListener {
        fun onKeyBoardDigitClick(value: Char)
        fun onKeyBoardBackspaceClick()
        fun onKeyBoardFingerprintClick()
        fun onKeyBoardCancelClick()
    }
}
