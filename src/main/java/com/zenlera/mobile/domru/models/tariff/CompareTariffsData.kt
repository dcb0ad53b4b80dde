/*
 * Describes a comparison between the current tariff and the new one named by newTariffName. Single
 * values such as price, speed and phone are old/new string pairs, TV differences add channel
 * lists, and each additional service category holds separate old and new lists of titled prices.
 * Any section other than the name and router flag may be null.
 */
package com.zenlera.mobile.domru.models.tariff

import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple

/**
 * @property tvPackets Пакеты каналов
 * @property speedBonuses Бонус скорость
 * @property antiviruses Антивирусы
 * @property equipment Оборудование
 * @property subscriptions Подписки
 * @property other Прочее
 */
data class CompareTariffsData(
    val newTariffName: String,
    val routerSpeedAcceptable: Boolean,
    val price: OldNewValues?,
    val internetSpeed: OldNewValues?,
    val tvChannels: TvChannels?,
    val phone: OldNewValues?,
    val tvPackets: AdditionalServices?,
    val speedBonuses: AdditionalServices?,
    val antiviruses: AdditionalServices?,
    val equipment: AdditionalServices?,
    val subscriptions: AdditionalServices?,
    val other: AdditionalServices?
) {

    /**
     * Cable and HD values are optional old/new pairs, while disabled and connected channel lists
     * are required but may be empty.
     */
    data class TvChannels(
        val cable: OldNewValues?,
        val hd: OldNewValues?,
        val disabled: List<TvChannelSimple>,
        val connected: List<TvChannelSimple>
    )

    /**
     * Both sides are strings, so any formatting happens before construction.
     */
    data class OldNewValues(
        val old: String,
        val new: String
    )

    data class AdditionalServices(
        val old: List<TitlePrice>,
        val new: List<TitlePrice>) {


        /**
         * The price is kept as a string, matching OldNewValues.
         */
        data class TitlePrice(
            val title: String,
            val price: String
        )

    }
}
