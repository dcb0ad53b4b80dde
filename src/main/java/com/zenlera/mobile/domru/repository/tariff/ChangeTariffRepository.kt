/*
 * Wraps two tariff calls of MobileApiService so they can be injected: listing the tariffs for an
 * agreement and requesting a tariff change. Each method returns the service's Single without
 * caching or mapping it.
 */
package com.zenlera.mobile.domru.repository.tariff

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.tariff.ChangeTariffResponse
import com.zenlera.mobile.domru.models.response.json.tariff.TariffListResponse

import io.reactivex.Single

import javax.inject.Inject

class ChangeTariffRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getTariffList(agreementNumber: String): Single<TariffListResponse> {
        return mobileApiService.getTariffList(agreementNumber)
    }

    /**
     * Forwards all ten arguments to the service in the same order without checking them. The
     * trailing nullable ones may be null, and the Int flags are passed as given.
     */
    fun changeTariff(agreementNumber: String,
                     newTariffId: Int,
                     promoPacketId: Int,
                     nextMonth: Int,
                     needRequest: Int,
                     timeSlot: String?,
                     phoneNumber: String?,
                     routerId: Int?,
                     duration: Int?,
                     routerPrice: Float?): Single<ChangeTariffResponse> {
        return mobileApiService.changeTariff(agreementNumber, newTariffId, promoPacketId, nextMonth, needRequest, timeSlot, phoneNumber, routerId, duration, routerPrice)
    }

}
