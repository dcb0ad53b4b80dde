/*
 * Wraps an inflated text-input layout as a custom view. The constructor inflates the layout, reads
 * a hint attribute and applies it, and later calls set the text, the error state and change
 * callbacks on the inner field. It also records the skeleton mode last set, so callers can query
 * it.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewEmailTextInputBinding

class EmailTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SkeletonView {

    val binding: ViewEmailTextInputBinding by lazy {
        ViewEmailTextInputBinding.bind(this)
    }

    private var loading = false

    init {
        // Must run before the first binding access, since the lazy bind looks up child views that
        // exist only after inflation.
        inflate(context, R.layout.view_email_text_input, this)

        val attr = context.theme.obtainStyledAttributes(attrs, R.styleable.TextInput, defStyleAttr, 0)

        val hint = attr.getString(R.styleable.TextInput_hintTextInput).orEmpty()
        attr.recycle()

        binding.inputText.hint = hint
    }

    fun setText(text: String) {
        binding.inputText.editText?.setText(text)
    }

    fun setError(error: CharSequence?) {
        with(binding) {
            inputText.error = error

            if (error.isNullOrEmpty()) {
                inputText.isErrorEnabled = false
            }
        }
    }

    fun setWatcher(watcher: ((String) -> Unit)?) {
        binding.inputText.editText?.let {
            // Each call adds another listener, and earlier ones are not removed.
            it.addTextChangedListener { text ->
                watcher?.invoke(text)
            }
        }
    }

    override fun setSkeletonOrNormal(skeleton: Boolean) {
        loading = skeleton
        binding.inputText.setSkeletonOrNormal(skeleton)
    }

    override fun isSkeleton(): Boolean {
        return loading
    }
}
