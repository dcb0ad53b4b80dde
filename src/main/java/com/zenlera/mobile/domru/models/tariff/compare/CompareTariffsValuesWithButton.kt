/*
 * Row comparing two values, each carrying an optional Int action id beside its text.
 */
package com.zenlera.mobile.domru.models.tariff.compare

data class CompareTariffsValuesWithButton(
    val old: ValueWithAction,
    val new: ValueWithAction
) : CompareTariffsAdapterModel {

    data class ValueWithAction(val actionId: Int?, val value: String)
}
