/*
 * Carries personal profile data parsed by Gson; the JSON key agreement fills agreementNumber, and
 * every field may be null.
 */
package com.zenlera.mobile.domru.models.response.json.profile

import com.google.gson.annotations.SerializedName

data class PersonalResponse(
    @SerializedName("agreement")
    val agreementNumber: String?,
    @SerializedName("fio")
    val fio: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("address")
    val address: AddressResponse?
)
