/*
 * Stateless divider row: every instance equals every other one.
 */
package com.zenlera.mobile.domru.models.tariff.compare

class CompareTariffsStrokeDivider : CompareTariffsAdapterModel{
    override fun equals(other: Any?): Boolean {
        return other is CompareTariffsStrokeDivider
    }
    /**
     * The class hash keeps equal dividers hashing alike, as equals requires.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
