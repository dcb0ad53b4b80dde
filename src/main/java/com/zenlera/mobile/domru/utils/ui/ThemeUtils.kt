/*
 * Reads theme attributes as a color or a drawable, returning null when the theme lacks the
 * attribute.
 */
package com.zenlera.mobile.domru.utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun getColor(context: Context, attrId: Int): Int? {
    val resolveValue = TypedValue()
    // resolveRefs true follows references, so data holds the final color.
    return if (context.theme.resolveAttribute(attrId, resolveValue, true)) {
        resolveValue.data
    } else null
}

fun getDrawable(context: Context, attrId: Int): Drawable? {
    val resolveValue = TypedValue()
    // Without resolving references, data is the referenced resource id, which is then loaded.
    return if (context.theme.resolveAttribute(attrId, resolveValue, false)) {
        ContextCompat.getDrawable(context, resolveValue.data)
    } else null
}
