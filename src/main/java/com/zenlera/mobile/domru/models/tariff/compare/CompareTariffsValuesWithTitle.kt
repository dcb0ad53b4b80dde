/*
 * Row comparing two title-and-value pairs, where any title or value may be null.
 */
package com.zenlera.mobile.domru.models.tariff.compare

data class CompareTariffsValuesWithTitle(
    val old: ValueTitle,
    val new: ValueTitle,
) : CompareTariffsAdapterModel {

    data class ValueTitle(val title: CharSequence?, val value: CharSequence?)
}
