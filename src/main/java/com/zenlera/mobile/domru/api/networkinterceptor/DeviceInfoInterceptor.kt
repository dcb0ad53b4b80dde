/*
 * Copies each request with one header forced to a fixed value, sends the copy down the chain and
 * returns the response unchanged.
 */
package com.zenlera.mobile.domru.api.networkinterceptor

import com.zenlera.mobile.domru.api.constants.HEADER_USER_AGENT
import com.zenlera.mobile.domru.api.constants.HeaderConstants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the app's User-Agent on every request.
 */
class DeviceInfoInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already on the request instead of adding a second one.
        val request = chain.request().newBuilder()
            .header(HEADER_USER_AGENT, HeaderConstants.HEADER_USER_AGENT_VALUE)
            .build()
        return chain.proceed(request)
    }
}
