/*
 * Sub-section header row with a title and a mutable loading flag, no icon.
 */
package com.zenlera.mobile.domru.models.tariff.compare

data class CompareTariffsSubSectionHeader(
    val title: String,
    var isLoading: Boolean = false
) : CompareTariffsAdapterModel
