/*
 * Gson reads the connected-services JSON into a list of groups and a list of services. Every
 * property is nullable, so an absent key or a JSON null arrives as null.
 */
package com.zenlera.mobile.domru.models.response.json.service.connected

import com.google.gson.annotations.SerializedName

data class ConnectedServicesResponse(
    @SerializedName("groups") val groups: List<GroupResponse>?,
    @SerializedName("services") val services: List<ServiceResponse>?
) {
    data class GroupResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?
    )

    /**
     * Price and colours stay raw strings, and groupId is not checked against any group id here.
     */
    data class ServiceResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("groupId") val groupId: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("backgroundColor") val backgroundColor: String?,
        @SerializedName("textColor") val textColor: String?
    )
}
