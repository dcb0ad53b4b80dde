/*
 * Section header row; its mutable isLoading still counts in generated equals and hashCode.
 */
package com.zenlera.mobile.domru.models.tariff.compare

data class CompareTariffsSectionHeader(
    val title: String,
    val icon: Int,
    var isLoading: Boolean = false
) : CompareTariffsAdapterModel
