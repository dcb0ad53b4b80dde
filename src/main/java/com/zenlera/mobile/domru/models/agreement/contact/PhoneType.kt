/*
 * Home or mobile phone kind.
 */
package com.zenlera.mobile.domru.models.agreement.contact

enum class PhoneType {
    HOME_PHONE, MOBILE_PHONE;

    companion object {

        /**
         * Only 1 maps to HOME_PHONE; null, 2 or any other id falls back to MOBILE_PHONE.
         */
        fun valueOf(id: Int?): PhoneType = when(id) {
            1 -> HOME_PHONE
            else -> MOBILE_PHONE
        }
    }
}
