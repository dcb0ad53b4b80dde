/*
 * Wraps the mobile API calls that fetch suspendable services, preview the balance after a
 * suspension, suspend services and lift a suspension on one of them. Suspendable services are
 * cached per agreement under the stopService prefix. getSuspensionServices passes its request
 * through saveRequest with that key, while parsed data is stored separately by
 * saveSuspensionServicesToCache. All dates are forwarded as strings without being parsed.
 */
package com.zenlera.mobile.domru.repository.suspension

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.BaseMessageResponse
import com.zenlera.mobile.domru.models.response.json.suspension.BalanceAfterSuspendResponse
import com.zenlera.mobile.domru.models.response.json.suspension.SuspensionServiceResponse
import com.zenlera.mobile.domru.models.service.suspension.SuspensionServices
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.utils.network.saveRequest

import io.reactivex.Single

import javax.inject.Inject

class SuspensionServiceRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getSuspensionServices(agreementNumber: String): Single<SuspensionServiceResponse> =
        mobileApiService.getSuspensionService(agreementNumber)
            .saveRequest(CACHE_KEY + agreementNumber)

    /**
     * Accepts null, so a null value can be saved under the agreement's key.
     */
    fun saveSuspensionServicesToCache(data: SuspensionServices?, agreementNumber: String) {
        MemoryCache.save(CACHE_KEY + agreementNumber, data)
    }

    fun getSuspensionServicesFromCache(agreementNumber: String) = MemoryCache.getValue(CACHE_KEY + agreementNumber) as SuspensionServices?

    fun getBalanceAfterSuspend(agreementNumber: String, trIds: List<Int>, startDate: String, endDate: String): Single<BalanceAfterSuspendResponse> =
        mobileApiService.getBalanceAfterSuspend(
            agreementNumber,
            trIds,
            startDate,
            endDate)

    /**
     * The three id lists and both dates are forwarded to the API in this order, without checks.
     */
    fun suspendServices(agreementNumber: String, baseTerminalIds: List<Int>, actIds: List<Int>, packIds: List<Int>, dateFrom: String, dateTo: String): Single<BaseMessageResponse> =
        mobileApiService.suspensionActive(
            agreementNumber,
            baseTerminalIds,
            actIds,
            packIds,
            dateFrom,
            dateTo)

    /**
     * Both dates may be null and are forwarded as null.
     */
    fun unsuspendService(agreementNumber: String, id: Int, productId: Int, dateFrom: String?, dateTo: String?): Single<BaseMessageResponse> =
        mobileApiService.suspensionDeactivate(
            agreementNumber,
            id,
            productId,
            dateFrom,
            dateTo)

    companion object {
        private const val CACHE_KEY = "stopService"
    }
}
