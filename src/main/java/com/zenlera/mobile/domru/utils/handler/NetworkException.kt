/*
 * IOException base for network failures, holding message, cause and optional request URL, headers,
 * body and response code that subclasses override.
 */
package com.zenlera.mobile.domru.utils.handler

import java.io.IOException

open class NetworkException(
    override val message: String,
    override val cause: Exception? = null,
    open val requestUrl: String? = null,
    open val requestHeaders: Map<String, List<String>>? = null,
    open val requestBody: String? = null,
    open val responseCode: Int? = null
) : IOException(
    message,
    cause
)
