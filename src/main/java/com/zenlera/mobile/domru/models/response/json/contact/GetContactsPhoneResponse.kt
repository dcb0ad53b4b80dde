/*
 * One phone contact read from JSON. Gson fills type from the phoneTypeId key, alongside id, value
 * and status.
 */
package com.zenlera.mobile.domru.models.response.json.contact

import com.google.gson.annotations.SerializedName

data class GetContactsPhoneResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("phoneTypeId")
    val type: Int
)
