/*
 * Gson fills id, title and image from keys of the same names; each stays null when absent or null.
 */
package com.zenlera.mobile.domru.models.response.json.service.tv.channel

import com.google.gson.annotations.SerializedName

data class TvChannelSimpleResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?
)
