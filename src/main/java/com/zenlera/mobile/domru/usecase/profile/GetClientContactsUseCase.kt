/*
 * Loads an agreement's phones and emails by giving BaseLoadDataUseCase three hooks: read cached
 * ClientContacts, save a value to the cache, and fetch from the network. The network hook converts
 * the repository response into ClientContacts. The add-email and delete-contact use cases clear
 * the cache these hooks read and write.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.agreement.contact.Email
import com.zenlera.mobile.domru.models.agreement.contact.Phone
import com.zenlera.mobile.domru.models.agreement.contact.PhoneType
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase

import dagger.Lazy

import io.reactivex.Flowable

import javax.inject.Inject

class GetClientContactsUseCase @Inject constructor(
    private val agreementContactRepository: AgreementContactRepository,
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseLoadDataUseCase<ClientContacts, BaseLoadDataUseCase.Params>(currentAgreementRepository) {

    override fun getDataFromCache(params: Params): ClientContacts? {
        return agreementContactRepository.getContactsFromCache(params.agreementNumber!!)
    }

    override fun saveCache(params: Params, value: ClientContacts) {
        agreementContactRepository.saveContactsToCache(params.agreementNumber!!, value)
    }

    override fun getDataFromNetwork(params: Params): Flowable<ClientContacts> =
        agreementContactRepository.getContacts(params.agreementNumber!!).map { contacts ->
            val phones = contacts.phones?.map {
                // A contact counts as confirmed only when its status equals exactly "confirmed",
                // case-sensitive; any other value gives false.
                Phone(it.id, it.value, it.status == "confirmed", PhoneType.Companion.valueOf(it.type))
            } ?: emptyList()
            val emails =
                contacts.emails?.map { Email(it.id, it.value, it.status == "confirmed") }
                    ?: emptyList()
            ClientContacts(phones, emails)
        }.toFlowable()
}
