/*
 * Fetches the status of one payment, found by agreement number and billing transaction id, and
 * maps the raw response into PaymentStatusData. Once a status has been mapped, the payment info
 * cached for that agreement is cleared through PaymentRepository.
 */
package com.zenlera.mobile.domru.usecase.pay

import com.zenlera.mobile.domru.models.pay.PaymentStatus
import com.zenlera.mobile.domru.models.pay.PaymentStatusData
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.payment.PaymentRepository
import com.zenlera.mobile.domru.repository.pay.status.PayStatusRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

class GetPayStatusUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val paymentRepository: PaymentRepository,
    private val payStatusRepository: PayStatusRepository
) : BaseOperationUseCase<PaymentStatusData, GetPayStatusUseCase.Params>(currentAgreementRepository) {
    /**
     * params.agreementNumber must be set: it defaults to null, and the !! throws when this method
     * is called, before any request starts.
     */
    override fun executeOperation(params: Params): Single<PaymentStatusData> = payStatusRepository.getPayStatus(params.agreementNumber!!, params.billingTransactionId)
            .map {
                // A missing status name or description becomes an empty string, and a missing
                // agreement number in the response falls back to the requested one.
                PaymentStatusData(
                    PaymentStatus.getById(it.status), it.statusName ?: "",
                    it.statusDescription ?: "", it.amount, it.agreementNumber ?: params.agreementNumber!!
                )
            }
            .doOnSuccess {
                // Runs only after a successful request and mapping, so an error leaves the cached
                // payment info for this agreement in place.
                paymentRepository.clearCache(params.agreementNumber!!)
            }

    /**
     * The agreement number goes to the base Params. The billing transaction id is the only value
     * that must be given.
     */
    class Params(
        agreementNumber: String? = null,
        val billingTransactionId: String
    ) : BaseOperationUseCase.Params(agreementNumber)
}
