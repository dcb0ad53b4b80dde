/*
 * Resumes one suspended item of an agreement through SuspensionServiceRepository.unsuspendService
 * and maps the reply to a BaseMessage. On success it calls MemoryCache.clearCacheContains with the
 * agreement number.
 */
package com.zenlera.mobile.domru.usecase.suspension

import com.zenlera.mobile.domru.models.base.BaseMessage
import com.zenlera.mobile.domru.models.service.tariff.ProductsPlanTypes
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.suspension.SuspensionServiceRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase
import com.zenlera.mobile.domru.utils.MemoryCache
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject

class UnsuspendServicesUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val repository: SuspensionServiceRepository
) : BaseOperationUseCase<BaseMessage, UnsuspendServicesUseCase.Params>(currentAgreementRepository) {

    /**
     * Arguments are positional: the agreement number (non-null, or !! throws), the id, the plan
     * type's id, then two nulls that are always sent. A failed call skips the cache clearing.
     */
    override fun executeOperation(params: Params): Single<BaseMessage> {
        return repository.unsuspendService(
            params.agreementNumber!!,
            params.id,
            params.type?.id ?: 0,
            null,
            null
        ).map { it.mapToBaseMessage() }
            .doOnSuccess { MemoryCache.clearCacheContains(params.agreementNumber!!) }
    }

    class Params(
        agreementNumber: String? = null,
        val id: Int,
        val type: ProductsPlanTypes?
    ) : BaseOperationUseCase.Params(agreementNumber)
}
