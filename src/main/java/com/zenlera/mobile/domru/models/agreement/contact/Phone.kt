/*
 * Parcelable phone contact that carries a PhoneType besides the shared Contact fields.
 */
package com.zenlera.mobile.domru.models.agreement.contact

import com.zenlera.mobile.domru.models.restore_password.ContactType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Phone(
    override val id: Int,
    override val value: String,
    override val confirmed: Boolean,
    val phoneType: PhoneType
) : Contact {
    /**
     * Because this is a getter body, PHONE is constant and is not written to the Parcel.
     */
    override val type: ContactType
        get() = ContactType.PHONE
}
