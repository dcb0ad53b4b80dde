/*
 * Adds an email contact to an agreement and returns the new contact's id. Afterwards it clears
 * that agreement's cached contacts, so the next contacts load fetches fresh data.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.contact.AddContactRepository
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class AddEmailUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val addEmailRepository: AddContactRepository,
    private val agreementContactRepository: AgreementContactRepository
) : BaseOperationUseCase<Int, AddEmailUseCase.Params>(currentAgreementRepository) {

    override fun executeOperation(params: Params): Single<Int> {
        // A null or blank email skips the repository and yields 0. The cache is still cleared,
        // because doOnSuccess is attached to whichever branch runs.
        return if (params.email.isNullOrBlank()) {
            Single.just(0)
        } else {
            // The response id must be non-null, or the map throws and the Single fails instead of
            // emitting.
            addEmailRepository.addEmail(params.agreementNumber!!, params.email).map { it.id!! }
        }.doOnSuccess { agreementContactRepository.clearContactsFromCache(params.agreementNumber!!) }
    }

    class Params(
        agreementNumber: String? = null,
        val email: String?
    ) : BaseOperationUseCase.Params(agreementNumber)
}
