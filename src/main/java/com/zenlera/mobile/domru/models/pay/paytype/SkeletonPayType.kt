/*
 * Placeholder pay type with an empty name and type name, zero image and title ids, and isLoaded
 * false, which separates it from loaded pay types.
 */
package com.zenlera.mobile.domru.models.pay.paytype

import android.os.Parcel
import android.os.Parcelable

class SkeletonPayType(): PayType {

    companion object CREATOR : Parcelable.Creator<SkeletonPayType> {
        /**
         * A non-zero marker gives a fresh instance and zero gives null. writeToParcel always
         * writes 1, so this path returns an instance.
         */
        override fun createFromParcel(parcel: Parcel): SkeletonPayType? {
            return if (parcel.readInt() != 0) {
                return SkeletonPayType()
            } else null
        }

        override fun newArray(size: Int): Array<SkeletonPayType?> {
            return arrayOfNulls(size)
        }
        const val TYPE_NAME = ""
    }

    override val name: String
        get() = ""
    override val image: Int
        get() = 0
    override val base: Boolean
        get() = false
    override val typeName: String
        get() = ""
    override val titleProcessing: Int
        get() = 0
    override val isLoaded: Boolean
        get() = false

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Only the marker is written, because the placeholder has no state to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
