/*
 * Gson model of an access and refresh token pair, each null when absent from the JSON.
 */
package com.zenlera.mobile.domru.models.response.json.auth

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?
)
