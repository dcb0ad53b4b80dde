/*
 * Makes a one-shot request to SuspensionServiceRepository.getBalanceAfterSuspend for one
 * agreement, a list of service ids and a date range. It returns only the balance field of the
 * reply, as a Float.
 */
package com.zenlera.mobile.domru.usecase.suspension

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

class GetBalanceAfterSuspendUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: SuspensionServiceRepository
) : BaseOperationUseCase<Float, GetBalanceAfterSuspendUseCase.Params>(currentAgreementRepository) {

    /**
     * Params defaults agreementNumber to null, yet it is dereferenced here with !!, so it must be
     * set before this runs or NullPointerException is thrown. trId and both date strings are
     * passed through unchanged, in this order.
     */
    override fun executeOperation(params: Params): Single<Float> {
        return repository.getBalanceAfterSuspend(
            params.agreementNumber!!,
            params.trId,
            params.dateFrom,
            params.dateTo
        ).map { it.balance }
    }

    /**
     * Extends the base operation parameters with the service ids and the two dates. The dates stay
     * plain strings and are not parsed or checked here.
     */
    class Params(
        agreementNumber: String? = null,
        val trId: List<Int>,
        val dateFrom: String,
        val dateTo: String
    ) : BaseOperationUseCase.Params(agreementNumber)
}
