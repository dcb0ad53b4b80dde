/*
 * A Parcelable pairing a client's grouped contacts with one contact string for the second
 * password-restore step. The contacts are written inline through ListContact's own writeToParcel
 * rather than as a nested parcelable. So createFromParcel must run ListContact.CREATOR first, then
 * read the string.
 */
package com.zenlera.mobile.domru.models.restore_password

import android.os.Parcel
import android.os.Parcelable

data class DataRestorePasswordStepTwo(
    val contacts: ListContact,
    val contact: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        contacts.writeToParcel(parcel, 0)
        parcel.writeString(contact)
    }

    companion object CREATOR : Parcelable.Creator<DataRestorePasswordStepTwo> {
        override fun createFromParcel(parcel: Parcel): DataRestorePasswordStepTwo {
            return DataRestorePasswordStepTwo(
                ListContact.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataRestorePasswordStepTwo?> {
            return arrayOfNulls(size)
        }
    }
}
