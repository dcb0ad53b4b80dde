/*
 * Colors a whole string using a color resource. The String version builds a new SpannableString,
 * while the SpannableString version adds the span in place and returns the same object.
 */
package com.zenlera.mobile.domru.utils.formatter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.zenlera.mobile.domru.utils.ui.getColor

fun String.withColor(context: Context, @ColorRes color: Int): SpannableString {
    val string = SpannableString(this)
    // The !! throws if the color lookup returns null.
    val intColor = getColor(context, color)!!
    string.setSpan(ForegroundColorSpan(intColor), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

fun SpannableString.withColor(context: Context, @ColorRes color: Int): SpannableString {
    val intColor = getColor(context, color)!!
    setSpan(ForegroundColorSpan(intColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
