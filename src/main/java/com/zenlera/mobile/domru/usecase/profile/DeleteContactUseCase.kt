/*
 * Deletes one phone or email contact of an agreement and reports true on success. After a
 * successful delete it clears that agreement's cached contacts, the same cache
 * GetClientContactsUseCase reads. Failures pass through as the Single's error.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.models.agreement.contact.Contact
import com.zenlera.mobile.domru.models.restore_password.ContactType
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class DeleteContactUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val agreementContactRepository: AgreementContactRepository
) : BaseOperationUseCase<Boolean, DeleteContactUseCase.Params>(currentAgreementRepository) {

    override fun executeOperation(params: Params): Single<Boolean> {
        // Only PHONE goes to deletePhoneNumber; every other contact type is sent to deleteEmail.
        return if (params.contact.type == ContactType.PHONE) {
            agreementContactRepository.deletePhoneNumber(params.agreementNumber!!, params.contact.id)
        } else {
            agreementContactRepository.deleteEmail(params.agreementNumber!!, params.contact.id)
        }.map { true }.doOnSuccess { agreementContactRepository.clearContactsFromCache(params.agreementNumber!!) }
    }

    class Params(
        agreementNumber: String? = null,
        val contact: Contact
    ) : BaseOperationUseCase.Params(agreementNumber)
}
