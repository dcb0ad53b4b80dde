/*
 * Builds the payment choices for an agreement and resolves which one is the stored default. Each
 * bound bank card becomes a CardPayType, and one more CardPayType(context) entry is appended after
 * them. The cache path reads synchronously through PaymentUseCase, while the network path falls
 * back to an empty card list on any error. getBasePayType reads the saved record from
 * PayTypeRepository and, when that record holds a base card, looks up the card flagged base among
 * the fetched cards.
 */
package com.zenlera.mobile.domru.usecase.pay

import android.content.Context

import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.models.pay.paytype.CardPayType
import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.repository.pay.types.PayTypeRepository
import com.zenlera.mobile.domru.room.entity.PayInfoDb
import com.zenlera.mobile.domru.usecase.PaymentUseCase
import com.zenlera.mobile.domru.utils.Optional
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

@Suppress("StringLiteralDuplication")
class PayTypeUseCase @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val payTypeRepository: PayTypeRepository,
    private val context: Context
) {
    fun getPayTypeCache(agreementNumber: String): List<PayType>? =
        paymentUseCase.getPaymentInfoCache(agreementNumber)?.bindingCards?.getData()

    fun getPayTypeNetwork(agreementNumber: String): Single<List<PayType>> = payInfoNetworkOrCache(agreementNumber)
        .map<List<PayType>> { bankCards -> bankCards.getData() }
        .schedulersIoToMain()

    /**
     * An unreadable record is replaced by one with no type and no card; a "card" record without a
     * base card, and any later failure, both end in the plain CardPayType(context).
     */
    fun getBasePayType(agreementNumber: String): Single<PayType> = Single.just(agreementNumber).map { payTypeRepository.getPayInfo(it) }
        .onErrorReturn { PayInfoDb(agreementNumber, null, null) }
        .flatMap { payInfo ->
            when (payInfo.baseType) {
                "card" -> if (payInfo.baseCard == null) Single.just<PayType>(CardPayType(context)) else getNewPayType(
                    payInfo,
                    agreementNumber
                )
                else -> getNewPayType(payInfo, agreementNumber)
            }
        }
        .onErrorResumeNext { getNewPayType(null, agreementNumber) }
        .schedulersIoToMain()

    fun setBasePayType(agreementNumber: String, payType: PayType) = payTypeRepository.setPayType(agreementNumber, payType)

    /**
     * Cards are fetched only when the record has a base card, and blockingGet holds the current
     * thread until they arrive.
     */
    private fun getNewPayType(payInfo: PayInfoDb?, agreementNumber: String): Single<PayType> {
        val baseCardOptional: Optional<BankCard>? = payInfo?.baseCard?.let {
            baseCardNetworkOrCache(agreementNumber).blockingGet()
        }
        return baseCardOptional?.value?.let { baseCard ->
            Single.just<PayType>(
                CardPayType(
                    baseCard.id,
                    baseCard.maskedNumber,
                    baseCard.mpsBrand,
                    baseCard.base,
                    context
                )
            )
        } ?: Single.just<PayType>(CardPayType(context))
    }

    /**
     * A failed payment-info call becomes an empty list, so getPayTypeNetwork then emits only the
     * trailing entry.
     */
    private fun payInfoNetworkOrCache(agreementNumber: String): Single<List<BankCard>> = paymentUseCase.getPaymentInfoCacheOrNetwork(agreementNumber)
        .map { it.bindingCards }
        .onErrorReturn { emptyList() }

    /**
     * Both an error and the absence of any card with base set give an empty Optional, so this
     * never fails.
     */
    private fun baseCardNetworkOrCache(agreementNumber: String): Single<Optional<BankCard>> = payInfoNetworkOrCache(agreementNumber)
        .map { bankCards -> Optional(bankCards.find { it.base }) }
        .onErrorReturn { Optional(null) }

    /**
     * Cards [A, B] give [A, B, CardPayType(context)]; an empty list still gives that single
     * trailing entry.
     */
    private fun List<BankCard>.getData(): List<PayType> = mutableListOf<PayType>().apply {
        addAll(this@getData.map { CardPayType(it.id, it.maskedNumber, it.mpsBrand, it.base, context) })
        add(CardPayType(context))
    }
}
