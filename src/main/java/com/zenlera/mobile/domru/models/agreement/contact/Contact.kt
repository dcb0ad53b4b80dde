/*
 * Common Parcelable shape shared by Email, Phone and SkeletonContact.
 */
package com.zenlera.mobile.domru.models.agreement.contact

import android.os.Parcelable
import com.zenlera.mobile.domru.models.restore_password.ContactType

interface Contact : Parcelable {
    val id: Int
    val type: ContactType
    val value: String
    val confirmed: Boolean

    /**
     * The implementations shown here are data classes, which generate equals.
     */
    override fun equals(other: Any?): Boolean
}
