/*
 * Gson fills this payment status from JSON; every field is nullable, so a missing key leaves null,
 * and the autopay flag arrives as a number.
 */
package com.zenlera.mobile.domru.models.response.json.pay

import com.google.gson.annotations.SerializedName

data class PayStatusResponse(
        @SerializedName("payStatus") val status: Int?,
        @SerializedName("payStatusName") val statusName: String?,
        @SerializedName("payStatusDescr") val statusDescription: String?,
        @SerializedName("amount") val amount: Float?,
        @SerializedName("agreementNumber") val agreementNumber: String?,
        @SerializedName("autopayEnabled") val autoPayEnabled: Int?
)
