/*
 * Retrofit calls that log in and refresh tokens. Each sends a Domain header and form-encoded
 * fields, and returns an RxJava Single; auth yields a list of responses rather than one.
 */
package com.zenlera.mobile.domru.api.service

import com.zenlera.mobile.domru.models.response.json.auth.AuthResponse
import com.zenlera.mobile.domru.models.response.json.auth.RefreshResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface MobileApiAuthService {

    @FormUrlEncoded
    @POST("auth/login")
    fun auth(@Header("Domain") domain: String,
             @Field("username") username: String,
             @Field("password") password: String
    ): Single<List<AuthResponse>>

    /**
     * Refresh also needs the AgreementNumber header, and its third argument is sent as the
     * refreshToken form field.
     */
    @FormUrlEncoded
    @POST("auth/refresh")
    fun refresh(@Header("Domain") domain: String,
                @Header("AgreementNumber") agreementNumber: String,
                @Field("refreshToken") username: String
    ): Single<RefreshResponse>

    companion object {

        val BASE_URL = "https://api-integration.example/v1/"

    }

}
