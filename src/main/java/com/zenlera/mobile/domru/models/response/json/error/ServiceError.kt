/*
 * Gson maps an error response's message and billing code into fields that may each be null.
 */
package com.zenlera.mobile.domru.models.response.json.error

import com.google.gson.annotations.SerializedName

data class ServiceError(
        @SerializedName("message") val message: String?,
        @SerializedName("billingCode") val billingCode: String?
)
