/*
 * Fetches an agreement's data from the mobile API and keeps the built model in the process-wide
 * MemoryCache. The network result and the cached model are separate: nothing here fills the cache
 * from the request, so callers must save it themselves.
 */
package com.zenlera.mobile.domru.repository.agreement

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.agreement.AgreementWithProducts
import com.zenlera.mobile.domru.models.response.json.agreement.AgreementDataResponse
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.Single

import javax.inject.Inject

class AgreementDataRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getAgreementData(agreementNumber: String): Single<AgreementDataResponse> {
        return mobileApiService.getAgreementData(agreementNumber)
    }

    fun getAgreementDataCache(agreementNumber: String): AgreementWithProducts? {
        // The key is the agreement number followed by the suffix, so agreement "123" maps to
        // "123AgreementData". An absent entry gives null.
        return MemoryCache.getValue("$agreementNumber$CACHE_KEY") as AgreementWithProducts?
    }

    fun saveAgreementDataCache(agreementNumber: String, value: AgreementWithProducts) {
        MemoryCache.save("$agreementNumber$CACHE_KEY", value)
    }

    fun clearAllCache() {
        // Removes every cache entry whose key contains the suffix, which covers the data of all
        // agreements at once.
        MemoryCache.clearCacheContains(CACHE_KEY)
    }

    fun clearCache(agreementNumber: String) {
        MemoryCache.clearCache("$agreementNumber$CACHE_KEY")
    }

    companion object {
        private const val CACHE_KEY = "AgreementData"
    }

}
