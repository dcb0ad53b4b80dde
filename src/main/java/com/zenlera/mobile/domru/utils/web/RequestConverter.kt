/*
 * Reads an OkHttp request body as UTF-8 text, optionally capped, returning null on IOException.
 */
package com.zenlera.mobile.domru.utils.web

import okhttp3.Request
import okio.Buffer
import java.io.IOException

fun Request.bodyToString(length: Long? = null): String? {
    return try {
        val request = newBuilder().build()
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        // Length counts bytes, and minOf keeps the read inside the buffer, so a cap of 2000 on a
        // 50-byte body reads 50.
        length?.let {
            buffer.readUtf8(minOf(length, buffer.size))
        } ?: buffer.readUtf8()
    } catch (e: IOException) {
        null
    }
}
