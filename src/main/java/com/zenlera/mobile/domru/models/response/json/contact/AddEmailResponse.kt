/*
 * Gson maps the JSON key "result" onto id, which may be null.
 */
package com.zenlera.mobile.domru.models.response.json.contact

import com.google.gson.annotations.SerializedName

data class AddEmailResponse(
    @SerializedName("result")
    val id: Int?
)
