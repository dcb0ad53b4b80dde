/*
 * Removes a bound card, chosen by bindingId, from an agreement through CardRepository and maps the
 * reply to a BaseMessage.
 */
package com.zenlera.mobile.domru.usecase.pay.card

import com.zenlera.mobile.domru.models.base.BaseMessage
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.pay.card.CardRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class DeletePayCardUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val cardRepository: CardRepository
) : BaseOperationUseCase<BaseMessage, DeletePayCardUseCase.Params>(currentAgreementRepository) {

    /**
     * A missing header or message becomes an empty string, so BaseMessage always receives non-null
     * text; a null agreement number makes the !! throw.
     */
    override fun executeOperation(params: Params): Single<BaseMessage> =
        cardRepository.removeCard(params.agreementNumber!!, params.bindingId)
            .map { baseMessageDTO ->
                BaseMessage(baseMessageDTO.header ?: "", baseMessageDTO.message ?: "")
            }

    /**
     * bindingId has no default, so callers must always supply it, even when the agreement number
     * is left at its default.
     */
    class Params(
        agreementNumber: String? = null,
        val bindingId: Int
    ) : BaseOperationUseCase.Params(agreementNumber)
}
