/*
 * Gson maps a bound card: the id, masked number, brand and expiry are declared non-null, while the
 * autopay status and payment days may be null.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class BindingCardResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("maskedNumber") val maskedNumber: String,
        @SerializedName("mpsBrand") val mpsBrand: String,
        @SerializedName("autoPayStatus") val autoPayStatus: Int?,
        @SerializedName("comingPayDay") val comingPayDay: String?,
        @SerializedName("payDay") val payDay: Int?,
        @SerializedName("expiryDate") val expiryDate: String
)
