package com.zenlera.mobile.domru.models.response.json.tariff

import com.zenlera.mobile.domru.models.response.json.service.tv.channel.TvChannelSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * Отчёт о сравнении тарифов
 */

data class CompareTariffsResponse(
    @SerializedName("newTariffName")
    val newTariffName: String?,

    // Скорость настроенного роутера подходит под новый тариф (true) или нет (false)
    @SerializedName("routerSpeedAcceptable")
    val routerSpeedAcceptable: Boolean?,

    // Стоимость старого и нового тарифов
    @SerializedName("price")
    val price: OldNewValuesResponse?,

    // Скорость старого и нового тарифов
    @SerializedName("internetSpeed")
    val internetSpeed: OldNewValuesResponse?,

    // Аналоговые, цифровые, отключаемые и подключаемые каналы
    @SerializedName("tvChannels")
    val tvChannels: TvChannelsResponse?,

    // Телефонная линия в старом и новом тарифах
    @SerializedName("phone")
    val phone: OldNewValuesResponse?,

    // ----- Всякие дополнительные сервисы в старом и новом тарифах ----

    @SerializedName("tvPackets") // тв пакеты
    val tvPackets: AdditionalServicesResponse?,

    @SerializedName("speedBonuses")
    val speedBonuses: AdditionalServicesResponse?,

    @SerializedName("antiviruses")
    val antiviruses: AdditionalServicesResponse?,

    @SerializedName("subscriptions")
    val subscriptions: AdditionalServicesResponse?,

    @SerializedName("equipment")
    val equipment: AdditionalServicesResponse?,

    @SerializedName("other")
    val other: AdditionalServicesResponse?
) {

    /**
     * Values stay strings exactly as sent, and nothing here parses them into numbers. Either side
     * is null when its key is absent.
     */
    data class OldNewValuesResponse(
        @SerializedName("old")
        val old: String?,
        @SerializedName("new")
        val new: String?
    )

    /**
     * Property names differ from the JSON keys: cable reads "sd" and disabled reads
     * "disconnected". Renaming the properties is harmless, but changing the annotations breaks
     * parsing.
     */
    data class TvChannelsResponse(
        @SerializedName("sd") // аналоговое ТВ: было / стало
        val cable: OldNewValuesResponse?,
        @SerializedName("hd") // цифровое ТВ: было / стало
        val hd: OldNewValuesResponse?,

        // список ТВ каналов, которые уйдут c новым тарифом
        @SerializedName("disconnected")
        val disabled: List<TvChannelSimpleResponse>?,

        // список ТВ каналов, которые подключатся c новым тарифом
        @SerializedName("connected")
        val connected: List<TvChannelSimpleResponse>?
    )

    /**
     * Each list is null when its key is absent, which callers must tell apart from an empty list.
     */
    data class AdditionalServicesResponse(
        // список услуг, которые закончатся в старом тарифе
        @SerializedName("old")
        val old: List<TitlePriceResponse>?,

        // список услуг, которые начнутся в новом тарифе
        @SerializedName("new")
        val new: List<TitlePriceResponse>?
    ) {

        /**
         * Price stays a raw string, and nothing here converts it to a number.
         */
        data class TitlePriceResponse(
            @SerializedName("title")
            val title: String?,
            @SerializedName("price")
            val price: String?
        )
    }
}
