/*
 * Represents a TV packet as a StopService that Android can pass through a Parcel. writeToParcel
 * and the nested Creator must read and write the same fields in the same order. UI state changes
 * through setState return a new copy.
 */
package com.zenlera.mobile.domru.models.service.suspension

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.utils.parceler.DateTimeParceler

import org.joda.time.DateTime

data class TvStopService(
    override val id: Int,
    override val name: String?,
    override val status: SuspendStatus,
    override val suspendFrom: DateTime? = null,
    override val suspendTo: DateTime? = null,
    override val price: Float = 0f,
    override var isLoading: Boolean = false,
    override var isSelected: Boolean = false
) : StopService {

    override fun getIcon(context: Context): Drawable? {
        return super.getIcon(context)
    }

    override val icon: Int get() = R.drawable.ic_tv_packet

    /**
     * Builds a new instance with copy instead of mutating the current one, so list diffing sees a
     * changed item.
     */
    override fun setState(isLoading: Boolean, isSelected: Boolean): TvStopService {
        return copy(isLoading = isLoading, isSelected = isSelected)
    }

    override fun describeContents() = 0

    /**
     * Writes id, name, status, suspendFrom, suspendTo, price, isLoading and isSelected in that
     * order; createFromParcel reads them back positionally, so any reordering corrupts every later
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The status is stored by its enum constant name; SuspendStatus.valueOf throws on read if
        // that name no longer exists.
        dest.writeString(status.name)
        DateTimeParceler.run { suspendFrom.write(dest, flags) }
        DateTimeParceler.run { suspendTo.write(dest, flags) }
        dest.writeFloat(price)
        // Booleans travel as ints, 1 or 0, and come back true for any nonzero value.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<TvStopService> {

        override fun createFromParcel(parcel: Parcel) =
            TvStopService(
                parcel.readInt(),
                parcel.readString(),
                SuspendStatus.valueOf(parcel.readString()!!),
                DateTimeParceler.create(parcel),
                DateTimeParceler.create(parcel),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<TvStopService?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TvStopService> = Creator()
    }
}
