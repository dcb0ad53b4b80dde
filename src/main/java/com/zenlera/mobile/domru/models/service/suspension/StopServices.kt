/*
 * Groups suspendable services into three lists (base, additional and TV packets) and derives
 * totals and id lists from the items whose isSelected flag is set. Parceling writes each list as a
 * count followed by its items, and the Parcel constructor reads the three lists back in that same
 * order. The lists are var, so each selection query works on whatever lists are assigned when it
 * is called.
 */
package com.zenlera.mobile.domru.models.service.suspension

import android.os.Parcel
import android.os.Parcelable

data class StopServices(
    var baseServices: List<StopService> = emptyList(),
    var additionalServices: List<StopService> = emptyList(),
    var tvPackets: List<StopService> = emptyList()
) : Parcelable {

    // Items are added as read, without rejecting nulls
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<StopService?>().apply {
            // Each list starts with its item count. readParcelable uses this class's loader to
            // rebuild the concrete StopService type that writeParcelable wrote.
            val length = parcel.readInt()
            repeat(length) {
                val item: StopService? = parcel.readParcelable(StopServices::class.java.classLoader)
                add(item)
            }
        } as List<StopService>,
        mutableListOf<StopService?>().apply {
            val length = parcel.readInt()
            repeat(length) {
                val item: StopService? = parcel.readParcelable(StopServices::class.java.classLoader)
                add(item)
            }
        } as List<StopService>,
        mutableListOf<StopService?>().apply {
            val length = parcel.readInt()
            repeat(length) {
                val item: StopService? = parcel.readParcelable(StopServices::class.java.classLoader)
                add(item)
            }
        } as List<StopService>
    )

    /**
     * Sums the prices of selected items across all three lists. For example, selected items priced
     * 100 and 50 plus an unselected one at 30 give 150. With nothing selected, the result is 0.
     */
    fun getTotalPrice(): Float {
        var total = 0.0F
        for (service in baseServices) {
            if (service.isSelected) total += service.price
        }
        for (service in additionalServices) {
            if (service.isSelected) total += service.price
        }
        for (service in tvPackets) {
            if (service.isSelected) total += service.price
        }
        return total
    }

    /**
     * Keeps list order: base items first, then additional services, then TV packets.
     */
    fun getSelectedServices(): List<StopService> {
        val selectedId = mutableListOf<StopService>()
        selectedId.addAll(baseServices.filter(StopService::isSelected))
        selectedId.addAll(additionalServices.filter(StopService::isSelected))
        selectedId.addAll(tvPackets.filter(StopService::isSelected))
        return selectedId
    }

    fun getBaseTerminalIds() = baseServices.filter(StopService::isSelected).map(StopService::id)
    fun getAdditionalServiceIds() = additionalServices.filter(StopService::isSelected).map(StopService::id)
    fun getTvPacketIds() = tvPackets.filter(StopService::isSelected).map(StopService::id)

    /**
     * Ids are joined in the same base, additional, TV order. An id that appears in more than one
     * list shows up more than once.
     */
    fun getAllSelectedIds(): List<Int> {
        val selectedIds = mutableListOf<Int>()
        selectedIds.addAll(getBaseTerminalIds())
        selectedIds.addAll(getAdditionalServiceIds())
        selectedIds.addAll(getTvPacketIds())
        return selectedIds
    }

    /**
     * The order and the count before each list must match the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(baseServices.size)
        baseServices.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(additionalServices.size)
        additionalServices.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(tvPackets.size)
        tvPackets.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StopServices> {
        override fun createFromParcel(parcel: Parcel): StopServices = StopServices(parcel)

        override fun newArray(size: Int): Array<StopServices?> = arrayOfNulls(size)
    }
}
