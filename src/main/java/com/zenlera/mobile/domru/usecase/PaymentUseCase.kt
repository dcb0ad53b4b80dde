/*
 * Builds a PaymentInfo for an agreement by combining the payment response with the base card id,
 * then stores the result in a cache and in the database. mapResult converts the response fields,
 * marks the base card and replaces missing numbers with zero. getPaymentInfoCacheOrNetwork returns
 * the cached value when there is one and otherwise takes the network path, which refills the
 * cache.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.models.agreement.PaymentInfo
import com.zenlera.mobile.domru.models.agreement.PromisedPaymentInfo
import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.models.response.json.profile.PaymentInfoResponse
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.utils.getImageCard
import com.zenlera.mobile.domru.utils.formatter.formatDatePayCardExpDate
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getDateFromYYYYMM
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class PaymentUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    fun getPaymentInfo(agreementNumber: String): Single<PaymentInfo> {
        // zip waits for both requests. If either fails, the result fails, nothing is saved and the
        // error reaches the caller. On success the value is saved to the cache first and then to
        // the database.
        return Single.zip(
            paymentRepository.getPaymentInfo(agreementNumber),
            paymentRepository.getBaseCard(agreementNumber),
            BiFunction<PaymentInfoResponse, Int, PaymentInfo> { paymentResponse, baseCardId ->
                mapResult(paymentResponse, baseCardId)
            }
        )
            .doOnSuccess {
                paymentRepository.saveToCache(it, agreementNumber)
            }
            .doOnSuccess {
                paymentRepository.saveToDb(it, agreementNumber)
            }
            .schedulersIoToMain()
    }

    private fun mapResult(
        paymentResponse: PaymentInfoResponse,
        baseCardId: Int
    ): PaymentInfo {
        // Null bindingCards give an empty card list. For example, with baseCardId 7 and cards 5
        // and 7, only card 7 is marked base.
        val cards = paymentResponse
            .bindingCards.orEmpty()
            .map {
                // A card is marked as base when its id equals the base card id. New cards start
                // not loading.
                BankCard(
                    id = it.id,
                    maskedNumber = it.maskedNumber,
                    mpsBrand = it.mpsBrand,
                    icon = getImageCard(it.mpsBrand),
                    base = baseCardId == it.id,
                    expirationDate = getDateFromYYYYMM(it.expiryDate)
                        .formatDatePayCardExpDate(),
                    isLoading = false
                )
            }

        // Missing paySum and missing promised payment values become 0, an isAllow of 0 becomes
        // false, and balance is passed through unchanged.
        return PaymentInfo(
            balance = paymentResponse.balance,
            paySum = paymentResponse.paySum ?: 0F,
            payDay = getDateFromDDMMYYYY(paymentResponse.payDay),
            payText = paymentResponse.payText.orEmpty(),
            isAllow = (paymentResponse.isAllow != 0),
            bindingCards = cards,
            promisedPaymentInfo = PromisedPaymentInfo(
                activeTo = getDateFromDDMMYYYY(paymentResponse.promisedPaymentInfo?.promisedPayment?.activeTo),
                maxDays = paymentResponse.promisedPaymentInfo?.promisedPayment?.day ?: 0,
                cost = paymentResponse.promisedPaymentInfo?.promisedPayment?.payForDay ?: 0F
            )
        )
    }

    fun getPaymentInfoCacheOrNetwork(
        agreementNumber: String
    ): Single<PaymentInfo> {
        // The cache is checked at call time. A hit is wrapped in Single.just without
        // schedulersIoToMain, while a miss returns getPaymentInfo, which applies it.
        return getPaymentInfoCache(agreementNumber)
            ?.let { Single.just(it) }
            ?: getPaymentInfo(agreementNumber)
    }

    /**
     * A null result means nothing is cached for this agreement, and getPaymentInfoCacheOrNetwork
     * then loads from the network.
     */
    fun getPaymentInfoCache(agreementNumber: String): PaymentInfo? = paymentRepository
        .getPaymentInfoCache(agreementNumber)
}
