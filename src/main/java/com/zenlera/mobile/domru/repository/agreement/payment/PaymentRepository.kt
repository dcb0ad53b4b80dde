/*
 * Fetches and stores payment data for one agreement in three places: the network API, an in-memory
 * cache, and a Room DAO that records which bound card is the base card. Remote payment info goes
 * through saveRequest under its own response key. Parsed PaymentInfo objects are cached separately
 * under CACHE_KEY plus the agreement number. saveToDb makes sure one incoming card is marked as
 * base, storing the first card when the saved base card is missing from the list.
 */
package com.zenlera.mobile.domru.repository.agreement.payment

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.agreement.PaymentInfo
import com.zenlera.mobile.domru.models.response.json.BaseMessageResponse
import com.zenlera.mobile.domru.models.response.json.profile.PaymentInfoResponse
import com.zenlera.mobile.domru.room.dao.PayInfoDao
import com.zenlera.mobile.domru.utils.MemoryCache
import com.zenlera.mobile.domru.utils.network.saveRequest

import io.reactivex.Single

import javax.inject.Inject

class PaymentRepository @Inject constructor(
    private val mobileApiService: MobileApiService,
    private val payInfoDao: PayInfoDao
) {

    fun getPaymentInfo(agreementNumber: String): Single<PaymentInfoResponse> =
        mobileApiService.getPaymentInfo(agreementNumber).saveRequest(CACHE_KEY_RESPONSE + agreementNumber)

    fun getBaseCard(agreementNumber: String): Single<Int> =
        Single.just(payInfoDao.getValue(agreementNumber)?.baseCard ?: -1)

    fun saveToCache(paymentInfo: PaymentInfo, agreementNumber: String) {
        MemoryCache.save(CACHE_KEY + agreementNumber, paymentInfo)
    }

    fun getPaymentInfoCache(agreementNumber: String): PaymentInfo? =
        MemoryCache.getValue(CACHE_KEY + agreementNumber) as PaymentInfo?

    fun clearCache(agreementNumber: String) {
        MemoryCache.clearCache(CACHE_KEY + agreementNumber)
    }

    fun saveToDb(paymentInfo: PaymentInfo, agreementNumber: String) {
        // With no stored row this falls back to 0, so a card whose id is 0 counts as the stored
        // base.
        val baseCard = payInfoDao.getValue(agreementNumber)?.baseCard ?: 0
        var isBaseExist = false
        for (card in paymentInfo.bindingCards) {
            if (isBaseExist || card.id == baseCard) {
                isBaseExist = true
                continue
            }
        }

        // Example: stored base 7 and cards 3 and 5 give no match, so card 3 is stored and flagged
        // as base. An empty list writes nothing.
        if (!isBaseExist && paymentInfo.bindingCards.isNotEmpty()) {
            payInfoDao.insertBaseCard(agreementNumber, paymentInfo.bindingCards.first().id)
            paymentInfo.bindingCards.first().base = true
        }
    }

    fun activatePromisedPayment(agreementNumber: String, days: Int): Single<BaseMessageResponse> =
        mobileApiService.activatePromisedPayment(agreementNumber, days)

    companion object {
        // Keys are the prefix joined directly to the agreement number, so each agreement gets its
        // own cache entry.
        const val CACHE_KEY = "paymentInfo"
        const val CACHE_KEY_RESPONSE = "paymentInfoResponse"
    }
}
