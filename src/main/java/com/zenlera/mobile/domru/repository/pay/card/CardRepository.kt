package com.zenlera.mobile.domru.repository.pay.card

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.BaseMessageResponse
import com.zenlera.mobile.domru.models.response.json.pay.PayTransactionResultResponse
import com.zenlera.mobile.domru.repository.pay.LK_URL
import com.zenlera.mobile.domru.room.dao.PayInfoDao

import io.reactivex.Single

import javax.inject.Inject

/**
 * Получение информации по карте
 */
class CardRepository @Inject constructor(
    private val mobileApiService: MobileApiService,
    private val payInfoDao: PayInfoDao
) {

    /**
     * Установка базовой карты для списаний
     * @param agreementNumber Номер договора
     * @param id Идентификатор привязанной карты
     * @return Установки прошла нормально или нет
     */
    fun setBaseCard(agreementNumber: String, id: Int): Single<Boolean> {
        // Single.just(...).map defers the DAO insert until subscription. An exception thrown by
        // the insert reaches the subscriber as an error. On success the result is always true.
        return Single.just(id).map {
            payInfoDao.insertBaseCard(agreementNumber, id)
            true
        }
    }

    /**
     * Добавление карты, привязанное к абоненту
     * @param agreementNumber Номер договора
     * @return Ссылка на платежную форму
     */
    fun addCard(agreementNumber: String): Single<PayTransactionResultResponse> {
        // Only the agreement and return URL are passed here, with no sum or card id, unlike the
        // payment calls in PayProcessingRepository.
        return mobileApiService.pay(
            agreementNumber = agreementNumber,
            returnUrl = LK_URL
        )
    }

    /**
     * Удаление карты, привязанное к абоненту
     * @param agreementNumber Номер договора
     * @param bindingId Идентификатор привязанной карты
     */
    fun removeCard(agreementNumber: String, bindingId: Int): Single<BaseMessageResponse> {
        return mobileApiService.removePayCard(agreementNumber, bindingId)
    }

}
