/*
 * Fetches tariff comparison data through MobileApiService and keeps converted results in the
 * shared MemoryCache. The network call returns the raw CompareTariffsResponse, while the cache
 * holds CompareTariffsData, so a caller has to convert the response before saving it. All three
 * cache methods build the same key from the four arguments. An entry is therefore found or cleared
 * only with the exact values it was saved under.
 */
package com.zenlera.mobile.domru.repository.tariff

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.tariff.CompareTariffsResponse
import com.zenlera.mobile.domru.models.tariff.CompareTariffsData
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.Single

import javax.inject.Inject

class CompareTariffsRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    fun getCompareTariffsData(agreementNumber: String,
                      tariffId: Int,
                      promoPacketId: Int,
                      nextMonth: Int): Single<CompareTariffsResponse> {
        return mobileApiService.compareTariffs(agreementNumber, tariffId, promoPacketId, nextMonth)
    }

    fun getCompareTariffsDataFromCache(agreementNumber: String,
                               tariffId: Int,
                               promoPacketId: Int,
                               nextMonth: Int): CompareTariffsData? {
        // The cast throws a ClassCastException if a value of another type sits under this key, and
        // a null value passes the nullable cast as null.
        return MemoryCache.getValue("$CACHE_KEY$agreementNumber:$tariffId:$promoPacketId:$nextMonth") as CompareTariffsData?
    }

    fun saveCompareTariffsDataToCache(agreementNumber: String,
                               tariffId: Int,
                               promoPacketId: Int,
                               nextMonth: Int,
                               data: CompareTariffsData) {
        MemoryCache.save("$CACHE_KEY$agreementNumber:$tariffId:$promoPacketId:$nextMonth", data)
    }

    fun clearCompareTariffsDataFromCache(agreementNumber: String,
                                 tariffId: Int,
                                 promoPacketId: Int,
                                 nextMonth: Int) {
        MemoryCache.clearCache("$CACHE_KEY$agreementNumber:$tariffId:$promoPacketId:$nextMonth")
    }

    companion object {
        /**
         * Prefix of every key. The arguments follow separated by colons, so agreement "123", tariff
         * 4, promo 5 and month 0 give "compare_tariffs123:4:5:0".
         */
        private const val CACHE_KEY = "compare_tariffs"
    }

}
