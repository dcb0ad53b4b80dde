package com.zenlera.mobile.domru.models.tariff

import com.zenlera.mobile.domru.models.service.tv.TvChannelSimple

/**
 * Info text travels with the channel list, which is never null but may be empty.
 */
data class TariffChannels(
    /**
     * Информация о каналах
     */
    val info: String,

    /**
     * Список ТВ каналов
     */
    val channels: List<TvChannelSimple>
)
