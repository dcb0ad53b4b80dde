/*
 * Compound view that inflates a layout holding an input field named inputText and forwards text,
 * error, watcher and skeleton state to it. The hint comes from the TextInput styleable attributes.
 * Its own SavedState stores the text, skeleton flag and error. On restore it applies them in that
 * order, then hands the superState to the parent class.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewPhoneTextInputBinding

class PhoneTextInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SkeletonView {

    /**
     * Lazy so that bind runs only after inflate in init has added the child views.
     */
    val binding by lazy { ViewPhoneTextInputBinding.bind(this) }

    init {
        inflate(context, R.layout.view_phone_text_input, this)
        // The parent's saved state does not include the inner field, so only this view's
        // SavedState restores the text and error.
        binding.inputText.setSaveFromParentEnabled(false)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TextInput, defStyleAttr, 0)
        // The hint is empty when unset.
        val hint = typedArray.getString(R.styleable.TextInput_hintTextInput) ?: ""
        typedArray.recycle()
        binding.inputText.hint = hint
    }

    fun setText(text: String) {
        binding.inputText.editText?.setText(text)
    }

    fun getText(): CharSequence? {
        return binding.inputText.editText?.text
    }

    fun setError(error: CharSequence?) {
        binding.inputText.error = error
        // Setting the error to null or empty also turns off the error area instead of leaving it
        // enabled and blank.
        if (error.isNullOrEmpty()) {
            binding.inputText.isErrorEnabled = false
        }
    }

    private fun getError(): CharSequence? {
        return binding.inputText.error
    }

    /**
     * The call has no effect unless the field's editText is a PhoneEditText.
     */
    fun setWatcher(watcher: ((String) -> Unit)?) {
        (binding.inputText.editText as? PhoneEditText)?.itemWatcher = watcher
    }

    override fun setSkeletonOrNormal(skeleton: Boolean) {
        binding.inputText.setSkeletonOrNormal(skeleton)
    }

    override fun isSkeleton(): Boolean {
        return binding.inputText.isSkeleton()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.saveText = getText()?.toString()
        savedState.saveLoading = isSkeleton()
        savedState.saveError = getError()?.toString()

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // A saved null text is restored as an empty string.
            setText(state.saveText ?: "")
            setSkeletonOrNormal(state.saveLoading)
            setError(state.saveError)
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class SavedState : View.BaseSavedState {
        constructor(superState: Parcelable?) : super(superState)

        var saveText: String? = ""
        var saveLoading: Boolean = false
        var saveError: String? = ""

        constructor(parcel: Parcel) : super(parcel) {
            saveText = parcel.readString()
            // Any nonzero byte reads as true. The read order, text then flag then error, must
            // match writeToParcel.
            saveLoading = parcel.readByte() != 0.toByte()
            saveError = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(saveText)
            out.writeByte(if (saveLoading) 1 else 0)
            out.writeString(saveError)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android rebuilds SavedState from a parcel through this creator, which must be named
         * CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
