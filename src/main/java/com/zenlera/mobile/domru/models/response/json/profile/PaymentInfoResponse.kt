/*
 * Holds the payment section of a profile response as Gson reads it, with nested bound cards and
 * promised-payment details; each property takes the JSON key named in its annotation.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class PaymentInfoResponse(
    @SerializedName("balance")
    val balance: Float,
    @SerializedName("pointBalance")
    val pointBalance: Float?,
    @SerializedName("paySum")
    val paySum: Float?,
    @SerializedName("payDay")
    val payDay: String,
    @SerializedName("payText")
    val payText: String?,
    @SerializedName("isAllow")
    val isAllow: Int?,
    @SerializedName("bindingCards")
    val bindingCards: List<BindingCardResponse>?,
    @SerializedName("promisedPaymentInfo")
    val promisedPaymentInfo: PromisedPaymentInfoResponse?
)
