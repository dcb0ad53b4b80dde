/*
 * Holds promised-payment details that Gson fills from the activeTo, payForDay and day keys; every
 * field is nullable.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class PromisedPaymentResponse(
    @SerializedName("activeTo")
    val activeTo: String?,
    @SerializedName("payForDay")
    val payForDay: Float?,
    @SerializedName("day")
    val day: Int?
)
