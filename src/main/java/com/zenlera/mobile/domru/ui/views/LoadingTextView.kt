/*
 * Hides a text view's content behind a placeholder background while it loads, then restores it.
 * start saves the current background and text, clears the text and applies the loading drawable,
 * and stop puts both back. While loading, setText only replaces the saved text, so text set in the
 * meantime appears when stop runs.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenlera.mobile.domru.R

class LoadingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SkeletonView {

    private var loading: Boolean = false
    internal var oldBackground: Drawable? = null
    internal var oldText: CharSequence? = null
    internal var newBackgroundResId: Int? = null

    fun setLoadingBackground(@DrawableRes backgroundResId: Int) {
        this.newBackgroundResId = backgroundResId
    }

    fun start() {
        if (!loading) {
            oldBackground = background
            oldText = text
            // The text is cleared before loading is set, so the override still passes the empty
            // text to the view instead of replacing oldText.
            text = ""
            loading = true
            setBackgroundResource(newBackgroundResId ?: R.drawable.skeleton_background)
        }
    }

    fun stop() {
        if (loading) {
            // The flag is cleared before the text is restored, so setText reaches the view.
            loading = false
            setBackground(oldBackground)
            text = oldText
        }
    }

    override fun setSkeletonOrNormal(skeleton: Boolean) {
        if (skeleton) {
            start()
        } else {
            stop()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!loading) {
            super.setText(text, type)
        } else {
            this.oldText = text
        }
    }

    override fun isSkeleton(): Boolean {
        return loading
    }
}
