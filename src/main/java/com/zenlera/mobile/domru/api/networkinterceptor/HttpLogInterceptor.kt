/*
 * Declares a nullable OkHttp interceptor set to null, so it supplies no interceptor.
 */
package com.zenlera.mobile.domru.api.networkinterceptor

import okhttp3.Interceptor

val httpLogInterceptor: Interceptor? = null
