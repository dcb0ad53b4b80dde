package com.zenlera.mobile.domru.models.service.connected

data class ConnectedServices(
    val groups: List<ServiceGroup>,
    val services: List<Service>
) {
    data class ServiceGroup(
        val id: Int,
        val name: String
    )

    /**
     * Colours are parsed colour ints, null when the server sent none.
     */
    data class Service(
        val id: Int,
        val groupId: Int,
        val name: String,
        val price: String,
        val imageUrl: String,
        val backgroundColor: Int?,
        val textColor: Int?
    )
}
