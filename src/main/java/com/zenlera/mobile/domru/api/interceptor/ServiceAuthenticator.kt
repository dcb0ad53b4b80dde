/*
 * Interceptor that authorizes billing requests, retries locked responses and converts failures
 * into ServerException. If the request has an AgreementNumber header but a blank Authorization
 * header, it fetches BillingAuthData synchronously and adds Bearer and Domain headers. A 423
 * response is retried with growing delays, a 401 gets one retry with a token from getToken, and
 * any final status of 400 or more is parsed as ServiceError and thrown.
 */
package com.zenlera.mobile.domru.api.interceptor

import com.zenlera.mobile.domru.api.constants.HEADER_AGREEMENT_NUMBER
import com.zenlera.mobile.domru.api.constants.HEADER_ATTEMPT_COUNT
import com.zenlera.mobile.domru.api.constants.HEADER_DOMAIN
import com.zenlera.mobile.domru.models.auth.BillingAuthData
import com.zenlera.mobile.domru.models.response.json.error.ServiceError
import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.utils.handler.ServerException
import com.zenlera.mobile.domru.utils.web.executeRequest
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ServiceAuthenticator @Inject constructor(
    private val authBillingRepository: AuthBillingRepository
) : Interceptor {

    companion object {
        /**
         * With 4, the loop runs for count 1 to 3: at most four requests in total, with sleeps of
         * 1500, 3000 and 4500 ms, so 9 s of waiting.
         */
        private const val MAX_ATTEMPTS_COUNT = 4
        private const val STEP_TIME = 1500L
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var authData: BillingAuthData? = null
        val maybeAgreementNumber = request.header(HEADER_AGREEMENT_NUMBER)
        if (maybeAgreementNumber != null) {
            val authHeader = request.headers[AUTHORIZATION]
            if (authHeader.isNullOrBlank()) {
                authData = try {
                    // blockingGet blocks the OkHttp call thread; RxJava wraps checked exceptions
                    // in RuntimeException, which the catch below unwraps.
                    authBillingRepository.getBillingAuthData(maybeAgreementNumber).blockingGet()
                } catch (e: RuntimeException) {
                    // Unwrap to the first cause that is not a RuntimeException, else rethrow the original
                    var cause: Throwable? = e
                    while (cause is RuntimeException) {
                        cause = cause.cause
                    }
                    // The loop ends on null or on a non-RuntimeException cause; null means every
                    // link was a RuntimeException, so the original is thrown.
                    throw cause ?: e
                }
                // header() replaces any existing values rather than appending.
                request = request.newBuilder()
                    .header(AUTHORIZATION, "$BEARER ${authData.accessToken}")
                    .header(HEADER_DOMAIN, authData.domain)
                    .build()
            }
        }
        var response = chain.executeRequest(request)

        for (count in 1..(MAX_ATTEMPTS_COUNT - 1)) {
            // Any status other than 423 ends retrying; each retry sends Attempt-Count set to 1, 2
            // or 3.
            if (response.isSuccessful || response.code != 423) {
                break
            }
            try {
                // Sleeps on the calling thread; an interrupt is swallowed and the retry proceeds.
                Thread.sleep(STEP_TIME * count)
            } catch (ignore: Exception) {
            }
            // The previous response is closed before it is replaced so its connection is released.
            response.close()
            response = chain.executeRequest(
                request.newBuilder()
                    .header(HEADER_ATTEMPT_COUNT, count.toString())
                    .build()
            )
        }

        if (response.code == 401) {
            // maybeAgreementNumber is null when the header is absent, and authData is null when no
            // fetch happened. There is only one such retry, so a second 401 falls through to the
            // error branch.
            val billingAccessToken = authBillingRepository.getToken(maybeAgreementNumber, authData?.accessToken)
            response.close()
            response = chain.executeRequest(
                request.newBuilder().header(
                    AUTHORIZATION,
                    "$BEARER $billingAccessToken"
                ).build()
            )
        }
        if (response.code >= 400) {
            val json = response.body?.string() ?: ""
            val serviceError = try {
                Gson().fromJson(json, ServiceError::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // Builds the exception from the parsed message and billingCode, or an empty message
            // and null code, plus request details and the final status.
            throw ServerException(serviceError?.message ?: "", serviceError?.billingCode, request.url.toString(), request.headers.toMultimap(), request.body?.toString(), response.code)
        } else {
            return response
        }
    }
}
