/*
 * Common supertype for comparison rows; redeclaring equals makes each implementer state its own
 * equality.
 */
package com.zenlera.mobile.domru.models.tariff.compare

interface CompareTariffsAdapterModel {
    override fun equals(other: Any?): Boolean
}
