/*
 * Wraps an inflated button layout that shows one of three looks: the normal button, a skeleton
 * placeholder, or a loader. setState is the only place that changes the state field and switches
 * which child is visible. Clicks are forwarded only in NORMAL. Text and enabled come from XML in
 * init and are applied to the inner button. Saved state stores the text and whether the skeleton
 * is showing.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.ViewSkeletonButtonBinding
import com.zenlera.mobile.domru.utils.ui.visibleOrGone

class SkeletonButton : FrameLayout, SkeletonView {

    enum class State {
        NORMAL,
        SKELETON,
        LOADING
    }

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * The view starts as NORMAL, but setState is not called in init, so child visibility follows
     * the layout file until the first state change.
     */
    private var state: State = State.NORMAL

    /**
     * The binding is created on first access, which in init comes after inflate has added the
     * children it looks up.
     */
    val binding by lazy { ViewSkeletonButtonBinding.bind(this) }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this view as root attaches the layout's children directly to this
        // FrameLayout.
        inflate(context, R.layout.view_skeleton_button, this)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SkeletonButton, defStyle, 0
        )
        val text = attributes.getString(
            R.styleable.SkeletonButton_android_text
        ) ?: ""
        binding.actionSkeletonButton.text = text

        // Enabled defaults to true and goes through the overridden setEnabled, so the inner button
        // gets the same value.
        isEnabled = attributes.getBoolean(R.styleable.SkeletonButton_android_enabled, true)
        attributes.recycle()
    }

    fun setText(text: CharSequence) {
        binding.actionSkeletonButton.text = text
    }

    fun getText(): CharSequence? = binding.actionSkeletonButton.text

    override fun setSkeletonOrNormal(skeleton: Boolean) {
        setState(if (skeleton) State.SKELETON else State.NORMAL)
    }

    /**
     * Loader and skeleton share one state, so setLoaderOrNormal(false) returns to NORMAL even
     * while the skeleton is showing, and setSkeletonOrNormal(false) ends loading the same way.
     */
    fun setLoaderOrNormal(loader: Boolean) =
        setState(if (loader) State.LOADING else State.NORMAL)

    /**
     * The wrapper goes on the inner button, so clicks are dropped in SKELETON and LOADING. The
     * listener receives this SkeletonButton as the clicked view. Passing null still installs a
     * wrapper, which then does nothing.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.actionSkeletonButton.setOnClickListener {
            if (this@SkeletonButton.state == State.NORMAL) {
                listener?.onClick(this@SkeletonButton)
            }
        }
    }

    private fun setState(state: State) {
        this.state = state
        // Each branch turns on exactly one of the skeleton, loader and action children and turns
        // the other two off.
        when (state) {
            State.SKELETON -> {
                binding.skeletonViewSkeletonButton.visibleOrGone(true)
                binding.loaderViewSkeletonButton.visibleOrGone(false)
                binding.actionSkeletonButton.visibleOrGone(false)
            }
            State.NORMAL -> {
                binding.actionSkeletonButton.visibleOrGone(true)
                binding.skeletonViewSkeletonButton.visibleOrGone(false)
                binding.loaderViewSkeletonButton.visibleOrGone(false)
            }
            State.LOADING -> {
                binding.loaderViewSkeletonButton.visibleOrGone(true)
                binding.skeletonViewSkeletonButton.visibleOrGone(false)
                binding.actionSkeletonButton.visibleOrGone(false)
            }
        }
    }

    override fun isSkeleton(): Boolean {
        return state == State.SKELETON
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner button mirrors this view's enabled flag, because it is the child that actually
        // takes clicks.
        binding.actionSkeletonButton.isEnabled = enabled
    }

    class SavedState : BaseSavedState {
        constructor(parcel: Parcel) : super(parcel) {
            // The read order must match writeToParcel, string then byte, and any nonzero byte
            // reads as true.
            saveText = parcel.readString()
            saveLoading = parcel.readByte() != 0.toByte()
        }

        constructor(superState: Parcelable?) : super(superState)

        var saveText: String? = ""
        var saveLoading = false

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(saveText)
            parcel.writeByte(if (saveLoading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        ss.saveText = getText()?.toString()
        // saveLoading holds the skeleton flag, so a button in LOADING is saved as false and comes
        // back as NORMAL.
        ss.saveLoading = isSkeleton()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                // Text and state are applied before super restores its own part. A state that is
                // not a SavedState goes to super unchanged.
                setText(state.saveText ?: "")
                setSkeletonOrNormal(state.saveLoading)
                super.onRestoreInstanceState(state.superState)
            }
            else -> super.onRestoreInstanceState(state)
        }
    }
}
