/*
 * Activates a tariff for an agreement through the tariff repository and reports success as true,
 * built on the shared operation use case base.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.service.TariffRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import io.reactivex.Single

import javax.inject.Inject

class ActivateTariffUseCase @Inject constructor(
        currentAgreementRepository: dagger.Lazy<CurrentAgreementRepository>,
        private val tariffRepository: TariffRepository
) : BaseOperationUseCase<Boolean, ActivateTariffUseCase.Params>(currentAgreementRepository) {

    /**
     * params.agreementNumber must be non-null by now, since the !! throws otherwise; a repository
     * error passes through unchanged instead of becoming false.
     */
    override fun executeOperation(params: Params): Single<Boolean> =
            tariffRepository.activateTariff(agreementNumber = params.agreementNumber!!)
                    .map { true }


    class Params(agreementNumber: String? = null) : BaseOperationUseCase.Params(agreementNumber)
}
