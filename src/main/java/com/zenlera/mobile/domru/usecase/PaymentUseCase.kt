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
        // Both requests must succeed. If either fails, the zip fails and nothing is cached or
        // saved.
        return Single.zip(
            paymentRepository.getPaymentInfo(agreementNumber),
            paymentRepository.getBaseCard(agreementNumber),
            BiFunction<PaymentInfoResponse, Int, PaymentInfo> { paymentResponse, baseCardId ->
                mapResult(paymentResponse, baseCardId)
            }
        )
            .doOnSuccess {
                // The result goes to the cache first and the database second, and only on success.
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
        val cards = paymentResponse
            .bindingCards.orEmpty()
            .map {
                // A card is marked as base when its id equals the base card id. New cards start
                // unselected.
                BankCard(
                    id = it.id,
                    maskedNumber = it.maskedNumber,
                    mpsBrand = it.mpsBrand,
                    image = getImageCard(it.mpsBrand),
                    isBase = baseCardId == it.id,
                    expiredInfo = it.expiryDate
                        .getDateFromYYYYMM()
                        .formatDatePayCardExpDate(),
                    isSelected = false
                )
            }

        return PaymentInfo(
            balance = paymentResponse.balance,
            paySum = paymentResponse.paySum ?: 0F,
            payDay = paymentResponse.payDay.getDateFromDDMMYYYY(),
            payText = paymentResponse.payText.orEmpty(),
            canPay = (paymentResponse.isAllow != 0),
            cards = cards,
            promisedPaymentInfo = PromisedPaymentInfo(
                availableDate = paymentResponse.promisedPaymentInfo?.promisedPayment?.activeTo.getDateFromDDMMYYYY(),
                availableDays = paymentResponse.promisedPaymentInfo?.promisedPayment?.day ?: 0,
                availableSum = paymentResponse.promisedPaymentInfo?.promisedPayment?.payForDay ?: 0F
            )
        )
    }

    fun getPaymentInfoCacheOrNetwork(
        agreementNumber: String
    ): Single<PaymentInfo> {
        // A cache hit is returned without a network call, so it is not refreshed. A miss goes
        // through getPaymentInfo, which fills the cache.
        return getPaymentInfoCache(agreementNumber)
            ?.let { Single.just(it) }
            ?: getPaymentInfo(agreementNumber)
    }

    fun getPaymentInfoCache(agreementNumber: String): PaymentInfo? = paymentRepository
        .getPaymentInfoCache(agreementNumber)
}
