/*
 * Sends a tariff activation request for one agreement straight to the mobile API and returns its
 * Single unchanged, adding no caching.
 */
package com.zenlera.mobile.domru.repository.service

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.BaseResultResponse

import io.reactivex.Single

import javax.inject.Inject

class TariffRepository @Inject constructor(private val mobileApiService: MobileApiService) {
    fun activateTariff(agreementNumber: String): Single<BaseResultResponse> = mobileApiService.activateTariff(agreementNumber)
}
