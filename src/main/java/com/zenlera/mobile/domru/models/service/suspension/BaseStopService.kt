/*
 * Holds one suspendable service with its suspension period, price and two UI flags, and maps its
 * plan type to an icon. Apart from those two flags, instances do not change; setState returns a
 * modified copy and leaves the original as it is. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package com.zenlera.mobile.domru.models.service.suspension

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.utils.parceler.DateTimeParceler
import org.joda.time.DateTime

data class BaseStopService(
    override val id: Int,
    override val name: String? = null,
    override val status: SuspendStatus = SuspendStatus.UNKNOWN,
    override val suspendFrom: DateTime? = null,
    override val suspendTo: DateTime? = null,
    override val price: Float = 0f,
    val planType: ProductsPlanTypes? = null,
    override var isLoading: Boolean = false,
    override var isSelected: Boolean = false
) : StopService {

    @get:DrawableRes
    override val icon: Int
        get() {
            // A null plan type falls to the additional-service icon, as does any type not listed
            // here. DOMRUTV and KTV share the TV icon.
            return when (planType) {
                ProductsPlanTypes.INTERNET -> R.drawable.ic_internet_borderless
                ProductsPlanTypes.DOMRUTV, ProductsPlanTypes.KTV -> R.drawable.ic_tv_borderless
                ProductsPlanTypes.PHONE -> R.drawable.ic_telephone_borderless
                else -> R.drawable.ic_additional_service
            }
        }

    override fun setState(isLoading: Boolean, isSelected: Boolean): BaseStopService {
        return copy(isLoading = isLoading, isSelected = isSelected)
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Status is stored by enum
     * name, so valueOf throws if a parcel holds a name that SuspendStatus no longer has.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        SuspendStatus.valueOf(parcel.readString()!!),
        DateTimeParceler.create(parcel),
        DateTimeParceler.create(parcel),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else ProductsPlanTypes.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(status.name)
        DateTimeParceler.run { suspendFrom.write(parcel, flags) }
        DateTimeParceler.run { suspendTo.write(parcel, flags) }
        writeFloat(price)
        // A 0/1 marker comes before the plan type so the reader knows whether a name string
        // follows. For example, a null plan type writes only 0 and no string.
        if (planType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(planType.name)
        }
        // Booleans are stored as the ints 1 or 0, and the constructor reads them back by checking
        // for nonzero.
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseStopService> {
        override fun createFromParcel(parcel: Parcel): BaseStopService = BaseStopService(parcel)

        override fun newArray(size: Int): Array<BaseStopService?> = arrayOfNulls(size)
    }

}
