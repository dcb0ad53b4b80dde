/*
 * Server-reported error with a message and optional code; it gives NetworkException no cause, and
 * ServerErrorHandler passes the message to server when the message is usable.
 */
package com.zenlera.mobile.domru.utils.handler

data class ServerException(
    override val message: String,
    val code: String? = null,
    override val requestUrl: String? = null,
    override val requestHeaders: Map<String, List<String>>? = null,
    override val requestBody: String? = null,
    override val responseCode: Int? = null
) : NetworkException(
    message,
    requestUrl = requestUrl,
    requestHeaders = requestHeaders,
    requestBody = requestBody,
    responseCode = responseCode
)
