/*
 * Holds the tariff data Gson reads from JSON: a name and info text, two availability flags and a
 * list of products. Every property is nullable, so an absent key or a JSON null arrives as null.
 */
package com.zenlera.mobile.domru.models.response.json.service

import com.google.gson.annotations.SerializedName

data class ProductsDataResponse(
    @SerializedName("tariffName") val tariffName: String?,
    @SerializedName("tariffInfo") val tariffInfo: String?,
    @SerializedName("products") val products: List<ProductsResponse>?,
    @SerializedName("isChangeTariffAvailable") val isChangeTariffAvailable: Boolean?,
    @SerializedName("isTariffActive") val isTariffActive: Boolean?
) {
    data class ProductsResponse(
        @SerializedName("productId") val productId: Int?,
        @SerializedName("productName") val productName: String?,
        @SerializedName("productDescr") val productDescr: String?
    )
}
