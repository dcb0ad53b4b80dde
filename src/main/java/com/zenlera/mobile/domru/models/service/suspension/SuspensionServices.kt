/*
 * Models a response with the services that can be suspended, grouped into base plans, additional
 * services and TV packets, next to the list already suspended. It is plain immutable data with no
 * behaviour of its own.
 */
package com.zenlera.mobile.domru.models.service.suspension

import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes

import org.joda.time.DateTime

data class SuspensionServices(
    val available: AvailableServices,
    val suspended: List<Suspended>
) {

    data class AvailableServices(
        val base: List<Base>,
        val additional: List<Additional>,
        val tvPacket: List<TvPacket>,
        val showTvPackets: Boolean
    )

    data class Base(
        val id: Int,
        val name: String,
        val type: ProductsPlanTypes?,
        val price: Float
    )

    data class Additional(
        val id: Int,
        val name: String
    )

    data class TvPacket(
        val id: Int,
        val name: String
    )

    /**
     * The suspension dates and plan type are nullable, so consumers must handle a suspended
     * service whose period or type is unknown.
     */
    data class Suspended(
        val id: Int,
        val name: String,
        val type: ProductsPlanTypes?,
        val dateFrom: DateTime?,
        val dateTo: DateTime?
    )
}
