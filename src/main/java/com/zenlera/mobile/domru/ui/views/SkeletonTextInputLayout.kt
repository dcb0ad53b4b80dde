/*
 * Marks a TextInputLayout as a skeleton placeholder by hiding its EditText and drawing a skeleton
 * background, and keeps that flag for isSkeleton.
 */
package com.zenlera.mobile.domru.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenlera.mobile.domru.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Используем просто ворпер над TextInputLayout чтобы отловить скелетоны
 */
open class SkeletonTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr), SkeletonView {

    private var skeleton = false

    override fun isSkeleton() = skeleton

    override fun setSkeletonOrNormal(skeleton: Boolean) {
        this.skeleton = skeleton
        // Without an EditText only the background changes. Resource id 0 removes the background in
        // normal mode.
        if (skeleton) {
            editText?.visibility = View.GONE
            invalidate()
            setBackgroundResource(R.drawable.skeleton_textinput_background)
        } else {
            editText?.visibility = View.VISIBLE
            invalidate()
            setBackgroundResource(0)
        }
    }
}
