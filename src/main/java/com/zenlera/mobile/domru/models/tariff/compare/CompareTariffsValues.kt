/*
 * Row pairing an old and a new value, either nullable, plus a loading flag.
 */
package com.zenlera.mobile.domru.models.tariff.compare

data class CompareTariffsValues(
    val old: CharSequence?,
    val new: CharSequence?,
    var isLoading: Boolean = false
) : CompareTariffsAdapterModel
