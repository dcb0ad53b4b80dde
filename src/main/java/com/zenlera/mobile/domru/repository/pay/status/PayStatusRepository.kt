package com.zenlera.mobile.domru.repository.pay.status

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.pay.PayStatusResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * Получение статус оплаты в системе пользователя
 */
class PayStatusRepository @Inject constructor(
    private val mobileApiService: MobileApiService
){

    /**
     * Получение статуса платежа
     * @param agreementNumber Номер договора
     * @param billingTransactionId Идентификатор транзакции
     */
    fun getPayStatus(agreementNumber: String, billingTransactionId: String): Single<PayStatusResponse> {
        // Pass transactionId from the pay result. Each subscription makes a single request, with
        // no polling or retry.
        return mobileApiService.getPayStatus(agreementNumber, billingTransactionId)
    }

}
