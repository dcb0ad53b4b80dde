/*
 * Loads connected services for an agreement from the mobile API and caches parsed
 * ConnectedServices per agreement in MemoryCache. The request Single is passed through saveRequest
 * under the same key that the cache entry uses.
 */
package com.zenlera.mobile.domru.repository.service.connected

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.service.connected.ConnectedServicesResponse
import com.zenlera.mobile.domru.models.service.connected.ConnectedServices
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.utils.network.saveRequest

import io.reactivex.Single

import javax.inject.Inject

class ConnectedServicesRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getServices(agreementNumber: String): Single<ConnectedServicesResponse> =
        mobileApiService.getConnectedServices(agreementNumber)
        .saveRequest(CACHE_KEY + agreementNumber)

    fun getFromCache(agreementNumber: String) =
        MemoryCache.getValue(CACHE_KEY + agreementNumber) as ConnectedServices?

    fun saveToCache(agreementNumber: String, data: ConnectedServices) {
        MemoryCache.save(CACHE_KEY + agreementNumber, data)
    }

    companion object {
        /**
         * This prefix differs from the products and stopService prefixes, so entries from
         * different repositories do not collide in the shared MemoryCache.
         */
        private const val CACHE_KEY = "ConnectedServicesRepository"
    }
}
