/*
 * Holds a promised payment's end time, day limit and cost, and derives its state on each read.
 */
package com.zenlera.mobile.domru.models.agreement

import org.joda.time.DateTime

data class PromisedPaymentInfo(
    val activeTo: DateTime?,
    val maxDays: Int,
    val cost: Float
) {
    val state: PromisedPaymentState
        get() = when {
            // Checked first, so a set activeTo means ACTIVE even when maxDays is 0.
            activeTo != null -> PromisedPaymentState.ACTIVE
            maxDays == 0 -> PromisedPaymentState.UNAVAILABLE
            else -> PromisedPaymentState.INACTIVE
        }

    fun isActive(): Boolean = state == PromisedPaymentState.ACTIVE
}
