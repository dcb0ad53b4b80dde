/*
 * Suspends chosen services of an agreement for a date range. The Params lists and dates are passed
 * to SuspensionServiceRepository.suspendServices, and the response is mapped to a BaseMessage.
 * Only after a successful response is MemoryCache.clearCacheContains called with the agreement
 * number.
 */
package com.zenlera.mobile.domru.usecase.suspension

import com.zenlera.mobile.domru.models.base.BaseMessage
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import com.zenlera.mobile.domru.utils.MemoryCache
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

class SuspendServicesUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: SuspensionServiceRepository
) : BaseOperationUseCase<BaseMessage, SuspendServicesUseCase.Params>(currentAgreementRepository) {

    /**
     * agreementNumber must be set by the time this runs, or the !! throws NullPointerException. If
     * the call fails, the cache is left untouched because doOnSuccess does not fire.
     */
    override fun executeOperation(params: Params): Single<BaseMessage> {
        return repository.suspendServices(
            agreementNumber = params.agreementNumber!!,
            baseTerminalIds = params.baseTrId,
            actIds = params.additionalTrId,
            packIds = params.tvPacketId,
            dateFrom = params.dateFrom,
            dateTo = params.dateTo
        ).map { it.mapToBaseMessage() }
            .doOnSuccess { MemoryCache.clearCacheContains(params.agreementNumber!!) }
    }

    /**
     * The three id lists go to the repository's baseTerminalIds, actIds and packIds in that order,
     * and dateFrom and dateTo pass through unchanged as strings.
     */
    class Params(
        agreementNumber: String? = null,
        val baseTrId: List<Int>,
        val additionalTrId: List<Int>,
        val tvPacketId: List<Int>,
        val dateFrom: String,
        val dateTo: String
    ) : BaseOperationUseCase.Params(agreementNumber)
}
