/*
 * Describes a failed WebView URL load: fatal flag, URL, code, description.
 */
package com.zenlera.mobile.domru.utils.handler

data class WebViewLoadUrlException(
    val isFatal: Boolean,
    val exceptionUrl: String,
    val code: Int?,
    val description: String?
): Exception()
