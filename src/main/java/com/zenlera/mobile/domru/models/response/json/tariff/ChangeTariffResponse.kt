/*
 * Gson maps the JSON "message" field onto this single-property class.
 */
package com.zenlera.mobile.domru.models.response.json.tariff

import com.google.gson.annotations.SerializedName

data class ChangeTariffResponse(
    @SerializedName("message")
    val message: String
)
