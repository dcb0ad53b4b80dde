/*
 * Describes an additional service that can be suspended, implementing StopService with a fixed
 * icon and hand-written Parcelable support. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order: id, name, status name, the two dates through DateTimeParceler, price, then
 * the loading and selected flags. setState returns a changed copy instead of altering this
 * instance.
 */
package com.zenlera.mobile.domru.models.service.suspension

import android.os.Parcel
import android.os.Parcelable

import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.utils.parceler.DateTimeParceler

import org.joda.time.DateTime

data class AdditionalStopService(
    override val id: Int,
    override val name: String?,
    override val status: SuspendStatus,
    override val suspendFrom: DateTime? = null,
    override val suspendTo: DateTime? = null,
    override val price: Float = 0f,
    override var isLoading: Boolean = false,
    override var isSelected: Boolean = false
) : StopService {

    override val icon: Int
        get() = R.drawable.ic_multiscreen

    override fun setState(isLoading: Boolean, isSelected: Boolean) =
        copy(isLoading = isLoading, isSelected = isSelected)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalStopService> = object : Parcelable.Creator<AdditionalStopService> {

            // Reads fields in writeToParcel's order; a null status string fails at the !! and an
            // unknown name makes valueOf throw.
            override fun createFromParcel(input: Parcel): AdditionalStopService = AdditionalStopService(
                input.readInt(), input.readString(), SuspendStatus.valueOf(input.readString()!!), DateTimeParceler.create(input),
                DateTimeParceler.create(input), input.readFloat(), input.readInt() != 0, input.readInt() != 0
            )

            override fun newArray(size: Int): Array<AdditionalStopService?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeInt(id)
        output.writeString(name)
        output.writeString(status.name)
        DateTimeParceler.run { suspendFrom.write(output, flags) }
        DateTimeParceler.run { suspendTo.write(output, flags) }
        output.writeFloat(price)
        // Flags are stored as 1 or 0 because createFromParcel reads them back as readInt() != 0.
        output.writeInt(if (isLoading) 1 else 0)
        output.writeInt(if (isSelected) 1 else 0)
    }

}
