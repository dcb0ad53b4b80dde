/*
 * OkHttp interceptor that returns only HTTP 200 responses and turns every other status into a
 * ServerException. The error body is parsed as ServiceError JSON; on a parse failure the error is
 * logged, and the exception gets an empty message and a null code. The request URL, headers and
 * body, rendered with bodyToString and a 2000 limit, go into the exception with the response code.
 */
package com.zenlera.mobile.domru.api.interceptor

import com.zenlera.mobile.domru.models.response.json.error.ServiceError
import com.zenlera.mobile.domru.utils.handler.ServerException
import com.zenlera.mobile.domru.utils.web.bodyToString
import com.zenlera.mobile.domru.utils.web.executeRequest
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class MobileApiAuthErrorInterceptor @Inject constructor() : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.executeRequest(request)
        // The check is for exactly 200, so a 201 or 204 response also throws here.
        if (response.code != HttpURLConnection.HTTP_OK) {
            // string() consumes the body, which is fine because this response is never returned.
            val json = response.body?.string() ?: ""
            val serviceError = try {
                Gson().fromJson(json, ServiceError::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            throw ServerException(
                    message = serviceError?.message ?: "",
                    code = serviceError?.billingCode,
                    requestUrl = request.url.toString(),
                    requestHeaders = request.headers.toMultimap(),
                    requestBody = request.bodyToString(2000L),
                    responseCode = response.code)
        } else {
            return response
        }
    }
}
