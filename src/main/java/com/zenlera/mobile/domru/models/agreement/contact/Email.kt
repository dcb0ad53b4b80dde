/*
 * Email contact that can be written to a Parcel.
 */
package com.zenlera.mobile.domru.models.agreement.contact

import com.zenlera.mobile.domru.models.restore_password.ContactType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Email(
    override val id: Int,
    override val value: String,
    override val confirmed: Boolean
) : Contact {
    /**
     * This is a getter rather than a constructor property, so EMAIL is fixed and is left out of
     * parceling and equals.
     */
    override val type: ContactType
        get() = ContactType.EMAIL
}
