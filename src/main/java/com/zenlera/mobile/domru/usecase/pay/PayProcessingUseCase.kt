/*
 * Starts a payment for an agreement according to the chosen pay type. A new card is paid through
 * payNewCard, which passes the save-card flag. A bound card is paid through payBindingCard with
 * that card's id. Any other type makes no request and gets a ready result. After success the pay
 * type is stored, and schedulersIoToMain is applied to the whole chain.
 */
package com.zenlera.mobile.domru.usecase.pay

import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionData
import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionResult
import com.zenlera.mobile.domru.models.pay.paytype.CardPayType
import com.zenlera.mobile.domru.repository.pay.processing.PayProcessingRepository
import com.zenlera.mobile.domru.repository.pay.types.PayTypeRepository
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain
import io.reactivex.Single
import javax.inject.Inject

class PayProcessingUseCase @Inject constructor(
    private val payProcessingRepository: PayProcessingRepository,
    private val payTypeRepository: PayTypeRepository
) {
    fun pay(agreementNumber: String, payTransactionData: PayTransactionData): Single<PayTransactionResult> {
        // The when covers only CardPayType. Every other type yields a fixed result whose last
        // argument is true and whose other fields are null.
        return when (val type = payTransactionData.payTypeData) {
            is CardPayType -> {
                // A new card ignores type.id, and a bound card ignores saveCard. The email is sent
                // in both cases.
                if (type.isNewCard) {
                    payProcessingRepository.payNewCard(
                        agreementNumber,
                        payTransactionData.sum,
                        payTransactionData.saveCard,
                        payTransactionData.email
                    )
                } else {
                    // If either repository call fails, doOnSuccess does not run and the pay type
                    // is not stored.
                    payProcessingRepository.payBindingCard(
                        agreementNumber,
                        payTransactionData.sum,
                        type.id,
                        payTransactionData.email
                    )
                }
            }
            else -> Single.just(
                PayTransactionResult(null, null, null, true)
            )
        }.doOnSuccess {
            // The chosen pay type is stored again after success, and this includes the non-card
            // types that made no request.
            payTypeRepository.setPayType(agreementNumber, payTransactionData.payTypeData)
        }.schedulersIoToMain()
    }
}
