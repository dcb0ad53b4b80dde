/*
 * Runs the next interceptor step and wraps any Exception in a ConnectionException carrying the
 * request URL, the headers as a multimap and at most 2000 bytes of body text.
 */
package com.zenlera.mobile.domru.utils.web

import com.zenlera.mobile.domru.utils.handler.ConnectionException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

fun Interceptor.Chain.executeRequest(request: Request): Response {
    try {
        return proceed(request)
    } catch (e: Exception) {
        throw ConnectionException(
            e,
            request.url.toString(),
            request.headers.toMultimap(),
            request.bodyToString(2000)
        )
    }
}
