/*
 * Maps numeric payment status ids to named states.
 */
package com.zenlera.mobile.domru.models.pay

enum class PaymentStatus(val statusId: Int) {
    ERROR(0),
    SUCCESS(1),
    PROCESSING(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Looks the id up among all entries; null or an unmatched id such as 5 gives UNKNOWN, and
         * so does -1.
         */
        fun getById(statusId: Int?) =
                values().find { it.statusId == statusId } ?: UNKNOWN
    }
}
