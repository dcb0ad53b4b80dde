/*
 * Gson model for agreement data: address, balance and paySum as floats, a list of product ids, an
 * integer isAllow flag and payment text.
 */
package com.zenlera.mobile.domru.models.response.json.agreement

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves keys missing from the JSON as null, so callers must
 * check each one.
 */
data class AgreementDataResponse (
        @SerializedName("agreement")
        val agreement: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("balance")
        val balance: Float?,
        @SerializedName("paySum")
        val paySum: Float?,
        @SerializedName("productIds")
        val productIds: List<Int>?,
        @SerializedName("isAllow")
        val isAllow: Int?,
        @SerializedName("payText")
        val payText: String?
)
