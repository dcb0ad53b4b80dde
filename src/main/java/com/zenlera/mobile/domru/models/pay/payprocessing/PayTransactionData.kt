/*
 * Carries the inputs for one payment (the chosen pay type, an optional email, the amount, the
 * card-save and status-check flags and an optional token) through an Android Parcel. The secondary
 * constructor rebuilds an instance from what writeToParcel stored, and CREATOR hands that
 * constructor to the framework.
 */
package com.zenlera.mobile.domru.models.pay.payprocessing

import android.os.Parcel
import android.os.Parcelable

import com.zenlera.mobile.domru.models.pay.paytype.PayType

data class PayTransactionData (
    var payTypeData: PayType,
    var email: String?,
    var sum: Float,
    var saveCard: Boolean = false,
    var payToken: String?,
    var checkPaymentStatus: Boolean = true
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * misaligns every later field. The !! throws if the stored pay type comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PayTransactionData::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(payTypeData, flags)
        parcel.writeString(email)
        parcel.writeFloat(sum)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int, so the saved
        // flags override the constructor defaults.
        parcel.writeInt(if (saveCard) 1 else 0)
        parcel.writeString(payToken)
        parcel.writeInt(if (checkPaymentStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTransactionData> {
        override fun createFromParcel(parcel: Parcel): PayTransactionData {
            return PayTransactionData(parcel)
        }

        override fun newArray(size: Int): Array<PayTransactionData?> {
            return arrayOfNulls(size)
        }
    }
}
