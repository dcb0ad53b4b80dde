/*
 * Loads an agreement's personal data from the mobile API and keeps a PersonalData model in
 * MemoryCache under the same key string. It also sends password changes. The key is the prefix
 * followed by the agreement number, so agreement "123" uses "personalData123". The constant is
 * public, so other code can build the same key.
 */
package com.zenlera.mobile.domru.repository.agreement

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.profile.PersonalData
import com.zenlera.mobile.domru.models.response.json.BaseResultResponse
import com.zenlera.mobile.domru.models.response.json.profile.PersonalResponse
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.utils.network.saveRequest

import io.reactivex.Single

import javax.inject.Inject

class PersonalDataRepository @Inject constructor(private val mobileApiService: MobileApiService) {

    companion object {
        const val CACHE_KEY = "personalData"
    }

    fun getPersonalData(agreementNumber: String): Single<PersonalResponse> {
        // The saveRequest extension receives the same key that the cache methods below use.
        return mobileApiService.getPersonal(agreementNumber).saveRequest("$CACHE_KEY$agreementNumber")
    }

    fun getPersonalDataCache(agreementNumber: String): PersonalData? {
        // Returns null when nothing has been saved under this agreement's key.
        return MemoryCache.getValue("$CACHE_KEY$agreementNumber") as PersonalData?
    }

    fun savePersonalDataToCache(agreementNumber: String, data: PersonalData) {
        MemoryCache.save("$CACHE_KEY$agreementNumber", data)
    }

    fun changePassword(
        agreementNumber: String,
        password: String
    ): Single<BaseResultResponse> {
        // The password goes straight to the API. Nothing is cached here and no cache entry is
        // cleared.
        return mobileApiService.changePassword(agreementNumber, password)
    }

}
