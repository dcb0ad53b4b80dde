/*
 * One email contact read from JSON, with its id, address value and status, all declared non-null.
 */
package com.zenlera.mobile.domru.models.response.json.contact

import com.google.gson.annotations.SerializedName

data class GetContactsEmailResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("value")
    val value: String,
    @SerializedName("status")
    val status: String
)
