/*
 * Carries the choices for a tariff change (tariff, promo packet, timing, contact and optional
 * router lease) and flattens them into an Android Parcel. writeToParcel and
 * Creator.createFromParcel walk the same fields in the same order, so any field added, removed or
 * reordered in one must be mirrored in the other.
 */
package com.zenlera.mobile.domru.models.tariff

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class ChangeTariffParams(
    val newTariffId: Int,
    val newTariffName: String,
    val newTariffPrice: String,
    val promoPacketId: Int,
    val nextMonth: Boolean,
    val needRequest: Boolean,
    val date: DateTime? = null,
    val time: String? = null,
    val phone: String? = null,
    val newRouterId: Int? = null,
    val newRouterPrice: Float? = null,
    val leasingDuration: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newTariffId)
        parcel.writeString(newTariffName)
        parcel.writeString(newTariffPrice)
        parcel.writeInt(promoPacketId)
        // Booleans travel as ints: 1 for true, 0 for false; the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (nextMonth) 1 else 0)
        parcel.writeInt(if (needRequest) 1 else 0)
        parcel.writeSerializable(date)
        parcel.writeString(time)
        parcel.writeString(phone)

        // Each nullable number is written as a presence flag, either 1 followed by the value or 0
        // alone, so the reader knows whether to read a value; for example, newRouterId 5 gives 1,5
        // and null gives 0.
        if (newRouterId != null) {
            parcel.writeInt(1)
            parcel.writeInt(newRouterId)
        } else {
            parcel.writeInt(0)
        }

        if (newRouterPrice != null) {
            parcel.writeInt(1)
            parcel.writeFloat(newRouterPrice)
        } else {
            parcel.writeInt(0)
        }

        if (leasingDuration != null) {
            parcel.writeInt(1)
            parcel.writeInt(leasingDuration)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeTariffParams> = Creator()
    }

    class Creator : Parcelable.Creator<ChangeTariffParams> {
        override fun createFromParcel(`in`: Parcel): ChangeTariffParams {
            return ChangeTariffParams(
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt() != 0,
                `in`.readInt() != 0,
                `in`.readSerializable() as DateTime?,
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readFloat() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ChangeTariffParams?> {
            return arrayOfNulls(size)
        }
    }
}
