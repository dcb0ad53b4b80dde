/*
 * Sends a new password for the agreement through PersonalDataRepository and reports success as
 * true. A repository error reaches the subscriber as the Single's error, so false is never
 * emitted.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.PersonalDataRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val personalDataRepository: PersonalDataRepository
) : BaseOperationUseCase<Boolean, ChangePasswordUseCase.Params>(currentAgreementRepository) {

    override fun executeOperation(params: Params): Single<Boolean> {
        // agreementNumber defaults to null in Params, so it must be set by the time this runs or
        // the !! throws.
        return personalDataRepository.changePassword(params.agreementNumber!!, params.password)
            .map { true }
    }

    class Params(
        agreementNumber: String? = null,
        val password: String
    ) : BaseOperationUseCase.Params(agreementNumber)
}
