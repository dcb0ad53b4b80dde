/*
 * Holds one city record read from JSON by Gson. Every field is nullable, so any key absent from
 * the payload leaves its property null.
 */
package com.zenlera.mobile.domru.models.response.json.city

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("cityId")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("billingCityId")
    val billingId: Int?,
    @SerializedName("billingHost")
    val billingHost: String?,
    @SerializedName("prefixAgreement")
    val prefixAgreement: List<String?>?,
    @SerializedName("supportPhone")
    val supportPhone: String?
)
