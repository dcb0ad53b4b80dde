/*
 * Placeholder contact that holds only a type, while its other Contact fields return fixed values.
 */
package com.zenlera.mobile.domru.models.agreement.contact

import com.zenlera.mobile.domru.models.restore_password.ContactType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SkeletonContact(
    val contactType: ContactType
) : Contact {
    /**
     * Only contactType is parceled and compared, so two skeletons of the same type are equal.
     */
    override val type: ContactType
        get() = contactType
    override val confirmed: Boolean
        get() = true
    override val id: Int
        get() = 0
    override val value: String
        get() = ""
}
