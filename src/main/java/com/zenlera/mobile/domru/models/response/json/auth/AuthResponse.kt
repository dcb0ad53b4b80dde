/*
 * Gson model of an authentication reply: access and refresh tokens, support phone, and the
 * agreement key read into agreementNumber.
 */
package com.zenlera.mobile.domru.models.response.json.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
        @SerializedName("agreement")
        val agreementNumber: String?,
        @SerializedName("supportPhone")
        val supportPhone: String?
)
