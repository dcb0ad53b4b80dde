/*
 * Gson-mapped reply listing tariffs, with request info, a description of the current tariff and
 * the tariffs offered. Every field is nullable, so a key missing from the JSON leaves null instead
 * of failing the parse.
 */
package com.zenlera.mobile.domru.models.response.json.tariff

import com.google.gson.annotations.SerializedName

data class TariffListResponse(
    @SerializedName("requestInfo") val requestInfo: String?,
    @SerializedName("currentTariffDesc") val currentTariffDesc: String?,
    @SerializedName("availableTariffs") val availableTariffs: List<AvailableTariffResponse>?
) {

    /**
     * One offered tariff. Price arrives as text, and its three flags are nullable Booleans, so
     * callers must handle null apart from false.
     */
    data class AvailableTariffResponse(
        @SerializedName("tariffId") val tariffId: Int?,
        @SerializedName("promoPacketId") val promoPacketId: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("priceDown") val priceDown: Boolean?,
        @SerializedName("needRequest") val needRequest: Boolean?,
        @SerializedName("ultraSpeed") val ultraSpeed: Boolean?
    )
}
