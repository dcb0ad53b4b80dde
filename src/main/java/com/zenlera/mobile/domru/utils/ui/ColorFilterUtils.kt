/*
 * Builds blend-mode color filters, either from a color resource resolved against the context or
 * from a ready ARGB int.
 */
package com.zenlera.mobile.domru.utils.ui

import android.content.Context
import android.graphics.ColorFilter
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun getFilterFromColorRes(context: Context, @ColorRes colorId: Int, blendModeCompat: BlendModeCompat): ColorFilter? {
    // The compat factory returns null when the blend mode has no equivalent on the running API
    // level, hence the nullable result.
    return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        ContextCompat.getColor(context, colorId),
        blendModeCompat
    )
}

fun getFilterFromColor(@ColorInt color: Int, blendModeCompat: BlendModeCompat): ColorFilter? {
    return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        blendModeCompat
    )
}
