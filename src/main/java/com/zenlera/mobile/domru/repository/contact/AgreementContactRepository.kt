package com.zenlera.mobile.domru.repository.contact

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.response.json.BaseResultResponse
import com.zenlera.mobile.domru.models.response.json.contact.GetContactsResponse
import com.zenlera.mobile.domru.utils.MemoryCache

import io.reactivex.Single

import javax.inject.Inject

/**
 * Server calls and the in-memory cache are separate. No method here fills the cache from a
 * response.
 */
class AgreementContactRepository @Inject constructor(
    private val mobileApiService: MobileApiService
){

    /**
     * Получение данных информации о контактах
     * [agreementNumber] Номер договора
     * @return Данные о контактах
     */
    fun getContacts(agreementNumber: String): Single<GetContactsResponse> {
        // Always goes to the server and bypasses the cache. Call saveContactsToCache to store the
        // result.
        return mobileApiService.getContacts(agreementNumber)
    }

    /**
     * Сохранение данных о контактах
     * @param agreementNumber Номер договора
     * @param contacts Данные о контактах
     */
    fun saveContactsToCache(agreementNumber: String, contacts: ClientContacts) =
        MemoryCache.save(CACHE_KEY + agreementNumber, contacts)

    /**
     * Получение данных о контактах из кэша
     * @param agreementNumber Номер договора
     * @return Данные о контактах [null] Если данных нет в кэше
     */
    fun getContactsFromCache(agreementNumber: String): ClientContacts? =
        MemoryCache.getValue(CACHE_KEY + agreementNumber) as ClientContacts?

    /**
     * Очистка контактов из кэша
     * @param agreementNumber Номер договора
     */
    fun clearContactsFromCache(agreementNumber: String) =
        MemoryCache.clearCache(CACHE_KEY + agreementNumber)

    /**
     * Like deleteEmail, this leaves cached contacts unchanged. Clear the cache after success to
     * avoid showing the removed number.
     */
    fun deletePhoneNumber(agreementNumber: String, phoneId : Int) : Single<BaseResultResponse> {
        return mobileApiService.deletePhone(agreementNumber, phoneId)
    }

    fun deleteEmail(agreementNumber: String, emailId : Int) : Single<BaseResultResponse> {
        return mobileApiService.deleteEmail(agreementNumber, emailId)
    }

    /**
     * The key is prefixed to the agreement number, so agreement 123 is stored under "contacts123".
     * Each agreement gets its own cache entry.
     */
    companion object {
        /**
         * [MemoryCache] Ключ данных о контактах в кэше
         */
        private const val CACHE_KEY = "contacts"
    }
}
