/*
 * Gson maps a payment transaction reply; the transaction id and pay URL are declared non-null,
 * while post parameters and the autopay flag may be null.
 */
package com.zenlera.mobile.domru.models.response.json.pay

import com.google.gson.annotations.SerializedName

data class PayTransactionResultResponse(
        @SerializedName("billingTransactionId") val billingTransactionId: String,
        @SerializedName("payUrl") val payUrl: String,
        @SerializedName("postParams") val postParams: String?,
        @SerializedName("autopayEnabled") val autopayEnabled: Boolean?
)
