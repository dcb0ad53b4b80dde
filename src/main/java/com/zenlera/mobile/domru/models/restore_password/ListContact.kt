/*
 * A Parcelable holding a client's contacts split into three lists: agreement, email and phone.
 * Each list is written as its size followed by each ClientContact's fields, always in that list
 * order. createFromParcel reads the same sequence back, so writer and reader must change together
 * or every later field misaligns.
 */
package com.zenlera.mobile.domru.models.restore_password

import android.os.Parcel
import android.os.Parcelable

data class ListContact(
    val agreementContacts: List<ClientContact>,
    val emailContacts: List<ClientContact>,
    val phoneContacts: List<ClientContact>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(agreementContacts.size)
        agreementContacts.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(emailContacts.size)
        emailContacts.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(phoneContacts.size)
        phoneContacts.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListContact> {
        override fun createFromParcel(parcel: Parcel): ListContact {
            val agreementSize = parcel.readInt()
            val agreementContacts = ArrayList<ClientContact>(agreementSize)
            // Counting down from the size to 1 only serves to loop that many times, and contacts
            // are still appended in stored order. For example, size 3 reads three contacts, and
            // size 0 reads none.
            for (i in agreementSize downTo 1) {
                agreementContacts.add(ClientContact.CREATOR.createFromParcel(parcel))
            }
            // This count sits right after the last agreement contact's flag, so it can only be
            // read once that list is fully consumed.
            val emailSize = parcel.readInt()
            val emailContacts = ArrayList<ClientContact>(emailSize)
            for (i in emailSize downTo 1) {
                emailContacts.add(ClientContact.CREATOR.createFromParcel(parcel))
            }
            val phoneSize = parcel.readInt()
            val phoneContacts = ArrayList<ClientContact>(phoneSize)
            for (i in phoneSize downTo 1) {
                phoneContacts.add(ClientContact.CREATOR.createFromParcel(parcel))
            }

            return ListContact(agreementContacts, emailContacts, phoneContacts)
        }

        override fun newArray(size: Int): Array<ListContact?> {
            return arrayOfNulls(size)
        }
    }

}
