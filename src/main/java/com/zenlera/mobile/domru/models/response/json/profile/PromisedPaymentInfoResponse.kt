/*
 * Wraps a promised-payment code together with its details, which Gson reads from the
 * promisedPaymentBal key.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class PromisedPaymentInfoResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("promisedPaymentBal")
    val promisedPayment: PromisedPaymentResponse?
)
