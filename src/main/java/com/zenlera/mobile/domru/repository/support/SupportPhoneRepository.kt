/*
 * Gets the support phone for an agreement either from MemoryCache or from the city table through
 * CityDao. The cache and the database are independent, so the caller chooses the lookup order and
 * fills the cache.
 */
package com.zenlera.mobile.domru.repository.support

import com.zenlera.mobile.domru.room.dao.CityDao
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.Maybe

import javax.inject.Inject

class SupportPhoneRepository @Inject constructor(private val cityDao: CityDao){

    fun getSupportPhoneFromCache(agreementNumber: String) = MemoryCache.getValue(CACHE_KEY + agreementNumber) as String?

    fun saveSupportPhoneToCache(agreementNumber: String, value: String) {
        MemoryCache.save(CACHE_KEY + agreementNumber, value)
    }

    fun getSupportPhoneFromDb(agreementNumber: String): Maybe<String> = cityDao.getSupportPhone(agreementNumber)

    /**
     * Takes no agreement number, so the DAO query alone decides which rows change.
     */
    fun updateSupportPhoneDb(phone: String) { cityDao.updateSupportPhone(phone) }

    companion object {
        const val CACHE_KEY = "supportPhone"
    }
}
