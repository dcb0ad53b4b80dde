/*
 * Holds an address and joins its street, house, optional building and optional flat into one
 * display string.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class AddressResponse(
        @SerializedName("streetId") val streetId: Int,
        @SerializedName("street") val street: String,
        @SerializedName("house") val house: Int,
        @SerializedName("building") val building: String?,
        @SerializedName("flat") val flat: Int?
) {
    val address
        get() = street + ", \u0434. " + house + run {
            val buildingIsNotNullOrEmpty = building != null && building.isNotEmpty()

            when {
                // A building containing a digit is joined with a slash, so house 12 and building
                // "3" give "12/3"; otherwise the building is appended unchanged, or nothing when
                // it is null.
                buildingIsNotNullOrEmpty && building?.any { it.isDigit() } == true -> "/$building"
                else -> building ?: ""
            }
        } + if (flat != null) ", \u043A\u0432. $flat" else ""
}
