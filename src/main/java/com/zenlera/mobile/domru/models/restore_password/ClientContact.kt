/*
 * A Parcelable contact tied to a client agreement, used in password restore, with a mutable
 * selection flag. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * number, agreement id, contact id, send type, value, flag. The flag travels as an Int: 1 for
 * true, 0 for false.
 */
package com.zenlera.mobile.domru.models.restore_password

import android.os.Parcel
import android.os.Parcelable

data class ClientContact(
    val agreementNumber: String,
    val agreementId: Int,
    val contactId: Int,
    val sendType: Int,
    val value: String,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementNumber)
        parcel.writeInt(agreementId)
        parcel.writeInt(contactId)
        parcel.writeInt(sendType)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClientContact> {
        override fun createFromParcel(parcel: Parcel): ClientContact {
            // Reads back in the exact order writeToParcel wrote. The !! would throw if a string
            // came back null.
            return ClientContact(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClientContact?> {
            return arrayOfNulls(size)
        }
    }
}
