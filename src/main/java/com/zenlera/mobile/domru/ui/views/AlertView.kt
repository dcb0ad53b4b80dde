/*
 * A compound view that inflates view_alert into itself when it is built, and shows its message
 * text through setText.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewAlertBinding
import androidx.constraintlayout.widget.ConstraintLayout

class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * This is lazy so that it binds on first access, which comes after init has inflated the
     * layout into this view.
     */
    val binding: ViewAlertBinding by lazy { ViewAlertBinding.bind(this) }

    init {
        inflate(context, R.layout.view_alert, this)
    }

    fun setText(text: CharSequence) {
        binding.message.text = text
    }
}
