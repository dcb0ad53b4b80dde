/*
 * Asks CardRepository to start adding a card to an agreement, and turns its reply into a
 * PayTransactionResult that carries the pay URL, post parameters and billing transaction id, with
 * the final flag set to true.
 */
package com.zenlera.mobile.domru.usecase.pay.card

import com.zenlera.mobile.domru.models.pay.payprocessing.PayTransactionResult
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.pay.card.CardRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class AddPayCardUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val cardRepository: CardRepository
) : BaseOperationUseCase<PayTransactionResult, AddPayCardUseCase.Params>(currentAgreementRepository) {

    /**
     * The !! throws NullPointerException if Params arrives here without an agreement number.
     */
    override fun executeOperation(params: Params): Single<PayTransactionResult> =
        cardRepository.addCard(params.agreementNumber!!)
            .map { PayTransactionResult(it.payUrl, it.postParams, it.billingTransactionId, true) }

    class Params(
        agreementNumber: String? = null
    ) : BaseOperationUseCase.Params(agreementNumber)
}
