/*
 * Turns an HTML string into styled, trimmed text whose hierarchical links open through the app's
 * own click span. The HTML is parsed first. The spans are then copied into a mutable
 * SpannableString so URL spans can be swapped, and trimming is done last.
 */
package com.zenlera.mobile.domru.utils.formatter

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat

fun String.asHtml(): CharSequence = asHtmlSpan().updateSpanUrl().trim()

private fun String.asHtmlSpan(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
}

private fun Spanned.updateSpanUrl(): Spannable {
    return SpannableString(this).updateSpanUrl()
}

// Replaces non-opaque URL spans with spans that open the link inside the app
private fun Spannable.updateSpanUrl(): Spannable {
    // Opaque URIs such as mailto: or tel: keep their default span.
    getSpans(0, length, URLSpan::class.java).filterNot { Uri.parse(it.url).isOpaque }.forEach { oldSpan ->
        val spanStart = getSpanStart(oldSpan)
        val spanEnd = getSpanEnd(oldSpan)
        removeSpan(oldSpan)
        setSpan(OpenUrlAppSpan(oldSpan.url), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
