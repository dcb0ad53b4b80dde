/*
 * Phone number field that keeps a "+7 (" prefix and formats digits with the mask "+7 ([000]) [000]
 * [00] [00]". The mask listener reports the extracted digits to itemWatcher while the formatted
 * text keeps the prefix. Typed characters are limited to digits, plus, minus, parentheses and
 * space, and autofill receives the number with its separators stripped.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import com.zenlera.mobile.domru.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    companion object {
        private const val START_WITH = "+7 ("
        private const val DIGITS = "1234567890+-() "
        /**
         * Matches at most one minus, space or parenthesis, so replacing with "" turns "+7 (912)
         * 345 67 89" into "+79123456789".
         */
        private val AUTOFILL_REGEX = Regex("[- ()]?")
    }

    var itemWatcher: ((String) -> Unit)? = null

    init {
        addTextChangedListener(MaskedTextChangedListener(
                "+7 ([000]) [000] [00] [00]",
                true,
                this,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                        if (formattedValue.startsWith(START_WITH)) {
                            itemWatcher?.invoke(extractedValue)
                        } else {
                            setText(START_WITH)
                        }
                    }
                }))

        keyListener = DigitsKeyListener.getInstance(DIGITS)

        // Text given in the layout attributes is kept if it already has the prefix; otherwise the
        // prefix is written in.
        if (text?.startsWith(START_WITH) != true) {
            setText(START_WITH)
        }
    }

    override fun getAutofillValue(): AutofillValue? {
        return AutofillValue.forText(text?.replace(AUTOFILL_REGEX, ""))
    }

    override fun getAutofillHints() = arrayOf("phone")

    override fun getInputType() = InputType.TYPE_CLASS_PHONE

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // Clears IME_FLAG_NO_ENTER_ACTION so the keyboard's enter key performs the editor action.
        outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        return inputConnection
    }
}
