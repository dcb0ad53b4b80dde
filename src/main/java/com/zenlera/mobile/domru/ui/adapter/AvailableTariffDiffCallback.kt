/*
 * Tells DiffUtil how to match and compare available tariffs across two list snapshots, with
 * identity and content checked separately.
 */
package com.zenlera.mobile.domru.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zenlera.mobile.domru.models.tariff.ChangeTariffData.AvailableTariff

class AvailableTariffDiffCallback : DiffUtil.ItemCallback<AvailableTariff>() {
    override fun areItemsTheSame(oldItem: AvailableTariff, newItem: AvailableTariff): Boolean {
        // Both ids must match, so one tariff offered under two promo packets counts as two
        // separate items.
        return oldItem.tariffId == newItem.tariffId && oldItem.promoPacketId == newItem.promoPacketId
    }

    override fun areContentsTheSame(oldItem: AvailableTariff, newItem: AvailableTariff): Boolean {
        return oldItem == newItem
    }
}
