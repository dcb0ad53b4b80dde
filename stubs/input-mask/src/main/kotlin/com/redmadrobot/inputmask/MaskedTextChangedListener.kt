// Stand-in for the input-mask library (com.redmadrobot:input-mask-android): formats an EditText as the user types.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.model.Notation

/**
 * Puts the formatted text back into [field] (cursor at the end), tells [valueListener] on every change and
 * forwards the TextWatcher calls to [listener].
 */
open class MaskedTextChangedListener(
    format: String,
    private val autocomplete: Boolean = true,
    private val field: EditText,
    private val listener: TextWatcher? = null,
    private val valueListener: ValueListener? = null,
    customNotations: List<Notation> = emptyList(),
    private val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.PREFIX
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format, customNotations)
    private var deleting = false
    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!selfChange) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfChange) return
        deleting = before > 0 && count == 0
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (selfChange) return
        val result = mask.apply(s?.toString() ?: "", autocomplete && !deleting)
        if (s?.toString() != result.formattedText) {
            selfChange = true
            try {
                field.setText(result.formattedText)
                // The cursor always goes to the end of the text in this stub, whereas the library
                // puts it at the caret position the mask works out from where the user typed or
                // deleted.
                field.setSelection(field.text?.length ?: 0)
            } finally {
                selfChange = false
            }
        }
        listener?.afterTextChanged(field.text)
        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText)
    }
}
