/*
 * Shows a row of dot images for a fixed-length PIN and fills one dot per entered digit. init reads
 * the two dot drawables and the length from XML attributes, inflates the container, and builds the
 * dots through setPinLength. addDigit, removeDigit and clear all go through refresh, which stores
 * the code, repaints every dot and calls changeListener. When addDigit finds the code at full
 * length it calls the completion listener, so that listener must be set first. The code and
 * maxLength are kept across recreation through SavedState.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zenlera.mobile.domru.R

class PinCodeRoundView : LinearLayout {
    private lateinit var roundContainer: ViewGroup
    private lateinit var emptyDotDrawable: Drawable
    private lateinit var fullDotDrawable: Drawable
    private lateinit var roundViews: MutableList<ImageView>
    /**
     * This lateinit has no default, so setOnCompleteInputListener must be called before addDigit
     * fills the code, or the access throws.
     */
    private lateinit var listener: CompleteInputListener
    /**
     * Only refresh and onRestoreInstanceState assign the entered digits.
     */
    private var pinCode = ""
    private var maxLength = 0
    var changeListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PinCodeRoundView, defStyle, 0
        )

        // A drawable given in XML wins, and the bundled resource is the fallback. The !! throws if
        // that resource cannot be loaded.
        var drawable = typedArray.getDrawable(R.styleable.PinCodeRoundView_emptyDotDrawable)

        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.pin_code_round_empty)!!
        }
        emptyDotDrawable = drawable

        drawable = typedArray.getDrawable(R.styleable.PinCodeRoundView_fullDotDrawable)
        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.pin_code_round_full)!!
        }
        fullDotDrawable = drawable
        // pinLength defaults to 0. Then no dots are built and maxLength stays 0, so the first
        // addDigit reports an empty code as complete.
        val length = typedArray.getInt(R.styleable.PinCodeRoundView_pinLength, 0)
        typedArray.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the layout's children are added to this LinearLayout, and
        // round_container is looked up among them.
        val view = inflater.inflate(R.layout.view_round_pin_code, this, true)
        roundContainer = view.findViewById(R.id.round_container)
        // The list must exist before setPinLength runs, because that method reuses entries by
        // index.
        roundViews = ArrayList()
        if (length > 0) {
            setPinLength(length)
        }
    }

    private fun setPinLength(length: Int) {
        maxLength = length
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The container is emptied, then existing dots are reused by index and only the missing
        // ones are inflated. Going from 4 to 6 reuses four dots and inflates two. Going to 3 keeps
        // the first three and drops the fourth.
        roundContainer.removeAllViews()
        val roundViews = ArrayList<ImageView>()
        for (i in 0 until length) {
            var roundView: ImageView
            if (i < this.roundViews.size) {
                roundView = this.roundViews[i]
            } else {
                roundView = inflater.inflate(R.layout.view_round, roundContainer, false) as ImageView
            }
            roundContainer.addView(roundView)
            roundViews.add(roundView)
        }
        this.roundViews.clear()
        this.roundViews.addAll(roundViews)
        // Changing the length resets the code to empty, which also fires changeListener.
        refresh("")
    }

    fun addDigit(digit: Char): Unit {
        // Digits past maxLength are ignored.
        if (pinCode.length < maxLength) {
            refresh(pinCode + digit)
        }
        // This check runs after the append, so the digit that fills the code fires onComplete at
        // once. Another addDigit on a full code fires onComplete again with the same code.
        if (pinCode.length == maxLength) {
            listener.onComplete(pinCode)
        }
    }

    fun removeDigit(): Unit {
        // On an empty code this does nothing, and changeListener is not called.
        if (pinCode.length > 0) {
            refresh(pinCode.substring(0, pinCode.length - 1))
        }
    }

    fun clear() {
        refresh("")
    }

    private fun refresh(code: String) {
        pinCode = code
        for (i in 0 until roundViews.size) {
            when {
                (code.length - 1) >= i -> roundViews[i].setImageDrawable(fullDotDrawable)
                else -> roundViews[i].setImageDrawable(emptyDotDrawable)
            }
        }
        // This fires on every refresh, including clear and restore, even when the code is
        // unchanged.
        changeListener?.invoke(code)
    }

    fun shake() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        // The animation runs on the whole view, so all the dots shake together.
        startAnimation(animation)
    }

    fun setOnCompleteInputListener(listener: CompleteInputListener) {
        this.listener = listener
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.pinCode = pinCode
        ss.maxLength = maxLength

        return ss
    }

    // Восстановление данных
    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the state produced by this class's onSaveInstanceState, and any other
        // Parcelable throws ClassCastException.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)

        // Чтение сохраненых данных
        pinCode = ss.pinCode
        maxLength = ss.maxLength

        // refresh repaints only the dots already in roundViews with the restored code, and the dot
        // list is not rebuilt here.
        refresh(pinCode)
    }

    // Состояние для сохранения
    private class SavedState : View.BaseSavedState {
        var pinCode: String = ""
        var maxLength = 0

        internal constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel?) : super(parcel) {
            // The read order must match writeToParcel, string then int. A null parcel gives an
            // empty code and length 0.
            pinCode = parcel?.readString() ?: ""
            maxLength = parcel?.readInt() ?: 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(pinCode)
            dest.writeInt(maxLength)
        }

        /**
         * The companion is named CREATOR so that Android finds the static CREATOR field when it
         * unparcels the state.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel?): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface CompleteInputListener {
        fun onComplete(code: String)
    }
}
