/*
 * Wraps a lower-level exception as a NetworkException, reusing the cause's localized message
 * (empty when null) plus optional request details; the handler routes it to connection.
 */
package com.zenlera.mobile.domru.utils.handler

data class ConnectionException(
    override val cause: Exception,
    override val requestUrl: String? = null,
    override val requestHeaders: Map<String, List<String>>? = null,
    override val requestBody: String? = null,
    override val responseCode: Int? = null
) : NetworkException(
    cause.localizedMessage.orEmpty(),
    cause,
    requestUrl,
    requestHeaders,
    requestBody,
    responseCode
)
