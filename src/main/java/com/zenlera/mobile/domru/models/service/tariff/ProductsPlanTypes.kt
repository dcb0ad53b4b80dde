/*
 * Product categories keyed by numeric ids; lookup accepts more ids than the one each constant
 * stores.
 */
package com.zenlera.mobile.domru.models.service.tariff

enum class ProductsPlanTypes(val id: Int? = null) {
    INTERNET(id = 5),
    DOMRUTV(id = 32),
    KTV(id = 12),
    PHONE(id = 31),
    MOBILE,
    INTERCOM(id = 75);

    companion object {
        /**
         * Unknown ids and null both yield null; 69 yields MOBILE even though MOBILE stores no id.
         */
        fun getValueFromID(id: Int?): ProductsPlanTypes? {
            return when (id) {
                5, 7 -> INTERNET
                32, 53 -> DOMRUTV
                12, 19 -> KTV
                31, 39, 41, 43 -> PHONE
                75 -> INTERCOM
                69 -> MOBILE
                else -> null
            }
        }
    }
}
