/*
 * Loads an agreement's payment info: balance, sum and date to pay, bound bank cards and promised
 * payment terms. It overrides three hooks of BaseLoadDataUseCase: reading the cache, loading from
 * the network and saving. The network load combines two requests, the payment info and the id of
 * the base card, into one PaymentInfo. In that result, the card whose id matches the base card id
 * is marked as base. Saving writes the value to the repository cache and to its database.
 */
package com.zenlera.mobile.domru.usecase.pay

import com.zenlera.mobile.domru.models.agreement.PaymentInfo
import com.zenlera.mobile.domru.models.agreement.PromisedPaymentInfo
import com.zenlera.mobile.domru.models.pay.BankCard
import com.zenlera.mobile.domru.models.response.json.profile.PaymentInfoResponse
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase.Params
import com.zenlera.mobile.domru.utils.getImageCard
import com.zenlera.mobile.domru.utils.formatter.formatDatePayCardExpDate
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getDateFromYYYYMM
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPaymentInfoUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val paymentRepository: PaymentRepository,
) : BaseLoadDataUseCase<PaymentInfo, Params>(currentAgreementRepository) {

    /**
     * Every hook uses agreementNumber with !!, so params without an agreement number throw here
     * and in the other hooks.
     */
    override fun getDataFromCache(params: Params): PaymentInfo? {
        return paymentRepository.getPaymentInfoCache(params.agreementNumber!!)
    }

    /**
     * The same value goes to both stores under the same agreement number, the in-memory cache
     * first and then the database.
     */
    override fun saveCache(params: Params, value: PaymentInfo) {
        paymentRepository.saveToCache(value, params.agreementNumber!!)
        paymentRepository.saveToDb(value, params.agreementNumber!!)
    }

    override fun getDataFromNetwork(params: Params): Flowable<PaymentInfo> {
        val paymentResponse = paymentRepository.getPaymentInfo(params.agreementNumber!!)
        val bankCardId = paymentRepository.getBaseCard(params.agreementNumber!!)
        // zip emits only when both Singles succeed. If either request fails, the whole load fails,
        // even when the payment info itself arrived. The single result is then passed on as a
        // one-item Flowable.
        return Single.zip(
            paymentResponse, bankCardId,
            BiFunction<PaymentInfoResponse, Int, PaymentInfo> { response, cardId ->
                mapResult(response, cardId)
            }
        )
            .toFlowable()
    }

    /**
     * Defaults fill the gaps: a null paySum becomes 0F, a null payText becomes "", and a null card
     * list becomes empty. isAllow is true for any nonzero value, 1 or -1 alike. If the promised
     * payment is absent at any level, maxDays and cost become 0. The base flag is set by comparing
     * ids. With baseCardId 7 and cards 3 and 7, only card 7 is base, and with an unmatched id no
     * card is.
     */
    private fun mapResult(paymentResponse: PaymentInfoResponse, baseCardId: Int): PaymentInfo =
        PaymentInfo(
            balance = paymentResponse.balance,
            paySum = paymentResponse.paySum ?: 0F,
            payDay = getDateFromDDMMYYYY(paymentResponse.payDay),
            payText = paymentResponse.payText ?: "",
            isAllow = paymentResponse.isAllow != 0,
            bindingCards =
            (paymentResponse.bindingCards ?: emptyList()).map { card ->
                BankCard(
                    id = card.id,
                    maskedNumber = card.maskedNumber,
                    mpsBrand = card.mpsBrand,
                    icon = getImageCard(card.mpsBrand),
                    base = baseCardId == card.id,
                    expirationDate =
                    getDateFromYYYYMM(card.expiryDate).formatDatePayCardExpDate(),
                    isLoading = false
                )
            },
            promisedPaymentInfo = PromisedPaymentInfo(
                activeTo = getDateFromDDMMYYYY(paymentResponse.promisedPaymentInfo?.promisedPayment?.activeTo),
                maxDays = paymentResponse.promisedPaymentInfo?.promisedPayment?.day ?: 0,
                cost = paymentResponse.promisedPaymentInfo?.promisedPayment?.payForDay ?: 0F
            )
        )
}
