/*
 * Contact kinds, where valueOf maps id 1 to EMAIL, id 2 to PHONE, and anything else or null to
 * null.
 */
package com.zenlera.mobile.domru.models.restore_password

enum class ContactType {
    EMAIL, PHONE;

    companion object {
        fun valueOf(id: Int?): ContactType? = when (id) {
            1 -> EMAIL
            2 -> PHONE
            else -> null
        }
    }
}
