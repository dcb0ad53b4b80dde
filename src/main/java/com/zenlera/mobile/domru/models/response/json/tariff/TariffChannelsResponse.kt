/*
 * Gson fills this class from the JSON keys "info" and "channels"; each field stays null when its
 * key is missing.
 */
package com.zenlera.mobile.domru.models.response.json.tariff

import com.zenlera.mobile.domru.models.response.json.service.tv.channel.TvChannelSimpleResponse
import com.google.gson.annotations.SerializedName

data class TariffChannelsResponse(
    @SerializedName("info") val info: String?,
    @SerializedName("channels") val channels: List<TvChannelSimpleResponse>?
)
