/*
 * Gson maps a JSON reply about service suspension into these nested classes: the items already
 * suspended, plus the base services, additional services and TV packets that can still be
 * suspended.
 */
package com.zenlera.mobile.domru.models.response.json.suspension

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a key missing from the JSON as null, so callers must
 * check each field before use.
 */
data class SuspensionServiceResponse(
        @SerializedName("availableToSuspend") val available: AvailableServices?,
        @SerializedName("suspended") val suspended: List<Suspended>?
) {
    /**
     * The annotation, not the property name, sets the JSON key, so tvPacket reads "tvPackets".
     */
    data class AvailableServices(
            @SerializedName("base") val base: List<Base>?,
            @SerializedName("additional") val additional: List<Additional>?,
            @SerializedName("tvPackets") val tvPacket: List<TvPacket>?,
            @SerializedName("showTvPackets") val showTvPackets: Boolean?
    )

    data class Base(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?,
            @SerializedName("productId") val productId: Int?,
            @SerializedName("price") val price: Float?
    )

    data class Additional(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?
    )

    data class TvPacket(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?
    )

    /**
     * dateFrom and dateTo stay raw strings, since nothing here parses them as dates.
     */
    data class Suspended(
            @SerializedName("id") val id: Int?,
            @SerializedName("name") val name: String?,
            @SerializedName("productId") val productId: Int?,
            @SerializedName("dateFrom") val dateFrom: String?,
            @SerializedName("dateTo") val dateTo: String?
    )
}
