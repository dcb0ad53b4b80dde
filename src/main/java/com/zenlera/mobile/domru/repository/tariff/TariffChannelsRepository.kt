/*
 * Wraps the tariff channel list for an agreement in an injectable class and returns
 * MobileApiService's Single as it is, with no caching or transformation.
 */
package com.zenlera.mobile.domru.repository.tariff

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.tariff.TariffChannelsResponse

import io.reactivex.Single

import javax.inject.Inject

class TariffChannelsRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getTariffChannels(agreementNumber: String): Single<TariffChannelsResponse> {
        return mobileApiService.getTariffChannels(agreementNumber)
    }

}
