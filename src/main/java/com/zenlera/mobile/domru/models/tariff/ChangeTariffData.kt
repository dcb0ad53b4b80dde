/*
 * Holds the current tariff description and the tariffs the user may switch to; only requestInfo is
 * nullable.
 */
package com.zenlera.mobile.domru.models.tariff

data class ChangeTariffData(
  val requestInfo: String?,
  val currentTariffDesc: String,
  val availableTariffs: List<AvailableTariff>
) {
  data class AvailableTariff(
    val tariffId: Int,
    val promoPacketId: Int,
    val name: String,
    val price: String,
    val description: String,
    val priceDown: Boolean,
    val needRequest: Boolean,
    val available: Boolean,
    val ultraSpeed: Boolean
  ) {
    /**
     * Builds a placeholder with tariffId -1 and every flag false.
     */
    constructor() : this(-1, 0, "", "", "", false, false, false, false)
  }
}
