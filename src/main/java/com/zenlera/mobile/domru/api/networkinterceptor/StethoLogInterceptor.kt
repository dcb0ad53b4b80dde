/*
 * Declares stethoInterceptor as a nullable OkHttp interceptor that is null, so callers must handle
 * its absence.
 */
package com.zenlera.mobile.domru.api.networkinterceptor

import okhttp3.Interceptor

val stethoInterceptor: Interceptor? = null
