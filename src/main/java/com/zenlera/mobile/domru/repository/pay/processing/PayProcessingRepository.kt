package com.zenlera.mobile.domru.repository.pay.processing

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionResult
import com.zenlera.mobile.domru.repository.pay.LK_URL

import io.reactivex.Single

import javax.inject.Inject

/**
 * Работа с системой оплат
 * Получение платежного токена
 */
class PayProcessingRepository @Inject constructor(
    private val mobileApiService: MobileApiService,
) {

    /**
     * Оплата с новой карты
     * @param agreementNumber номер договора
     * @param paymentValue сумма
     * @param saveCard сохранить или нет
     * @param email email на который отправить чек
     */
    fun payNewCard(
        agreementNumber: String,
        paymentValue: Float,
        saveCard: Boolean,
        email: String?
    ): Single<PayTransactionResult> {

        // bindingId stays null, so no stored card is selected. saveCard alone decides whether the
        // new card is kept.
        return pay(agreementNumber, paymentValue, saveCard, email = email)
    }

    /**
     * Оплата с привязанной карты
     * @param agreementNumber номер договора
     * @param paymentValue сумма
     * @param bindingId идентификатор привязанной карты
     * @param email email на который отправить чек
     */
    fun payBindingCard(
        agreementNumber: String,
        paymentValue: Float,
        bindingId: Int,
        email: String?
    ): Single<PayTransactionResult> {

        // saveCard is left null, which pay() sends as 0, so paying with a bound card never asks to
        // save it again.
        return pay(agreementNumber, paymentValue, bindingId = bindingId, email = email)
    }

    /**
     * Получить токен для проведения оплаты пополнения лицевого счета
     * @param agreementNumber номер договора
     * @param paymentValue сумма
     * @param bindingId идентификатор привязанной карты (при оплате связанной картой)
     * @param saveCard сохранить или нет (при оплате новой картой)
     * @param email email на который отправить чек
     * @param paymentTokenType тип токена
     * @param paymentToken токен
     */
    private fun pay(
        agreementNumber: String,
        paymentValue: Float,
        saveCard: Boolean? = null,
        bindingId: Int? = null,
        email: String? = null,
        paymentTokenType: String? = null,
        paymentToken: String? = null
    ): Single<PayTransactionResult> {
        // Both null and false are sent as 0, and only true gives 1. The token arguments default to
        // null, and no public method here sets them.
        return mobileApiService.pay(
            agreementNumber = agreementNumber,
            paymentValue = paymentValue,
            returnUrl = LK_URL,
            bindingId = bindingId,
            saveCardFlag = if (saveCard == true) 1 else 0,
            email = email,
            paymentTokenType = paymentTokenType,
            paymentToken = paymentToken
        ).map {
            // openBrowser is always true here. A failed request reaches the subscriber as an error,
            // never as openBrowser = false.
            PayTransactionResult(
                payUrl = it.payUrl,
                postParams = it.postParams,
                openBrowser = true,
                billingTransactionId = it.billingTransactionId,
            )
        }
    }

}
