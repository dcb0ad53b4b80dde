/*
 * Exposes the agreement subscription from CurrentAgreementRepository as a Flowable of strings,
 * passed through schedulersIoToMain, and ignores the Params it receives.
 */
package com.zenlera.mobile.domru.usecase.agreement

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.usecase.base.BaseUseCase
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Flowable

import javax.inject.Inject

class GetUpdateAgreementUseCase @Inject constructor(
    private val currentAgreementRepository: CurrentAgreementRepository
) : BaseUseCase<Flowable<String>, GetUpdateAgreementUseCase.Params>() {

    override fun execute(params: Params): Flowable<String> =
        currentAgreementRepository.getAgreementSubscription().schedulersIoToMain()

    /**
     * Carries no data and is never read by execute; it only fills BaseUseCase's parameter type.
     */
    class Params
}
