/*
 * Makes one card the agreement's base card through CardRepository. It then rewrites the cached
 * payment info so the card flags match, and emits true.
 */
package com.zenlera.mobile.domru.usecase.pay.card

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.repository.pay.card.CardRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class SetBasePayCardUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val cardRepository: CardRepository,
    private val paymentRepository: PaymentRepository
) : BaseOperationUseCase<Boolean, SetBasePayCardUseCase.Params>(currentAgreementRepository) {

    /**
     * The result is true whenever the repository call succeeds; if nothing is cached for the
     * agreement, the cache update is skipped.
     */
    override fun executeOperation(params: Params): Single<Boolean> =
        cardRepository.setBaseCard(params.agreementNumber!!, params.cardId)
            .map {
                // Refresh the cached card list so that only the chosen card is marked as base
                paymentRepository.getPaymentInfoCache(params.agreementNumber!!)?.let { paymentInfo ->
                    paymentInfo.bindingCards = paymentInfo.bindingCards.map { card ->
                        val isBase = card.id == params.cardId
                        // Only cards whose flag changes are copied: with cards 1 (base) and 2 and
                        // cardId 2, card 1 is copied as non-base, card 2 is copied as base, and
                        // any others are kept as they are.
                        if (card.base != isBase) card.copy(base = isBase) else card
                    }
                }
                true
            }

    /**
     * cardId is compared with each cached BankCard.id to decide which card becomes base.
     */
    class Params(
        agreementNumber: String? = null,
        val cardId: Int
    ) : BaseOperationUseCase.Params(agreementNumber)
}
