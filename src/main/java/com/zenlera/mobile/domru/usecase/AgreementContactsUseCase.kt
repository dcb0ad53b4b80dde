/*
 * Loads an agreement's phones and emails from the repository, converts them into ClientContacts
 * and caches the result. getEmailForPay reads the cache first and goes to the network only on a
 * miss. It then picks a confirmed email for payment and falls back to the shared repository's
 * email when none can be found.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.agreement.contact.Email
import com.zenlera.mobile.domru.models.agreement.contact.EmailForPay
import com.zenlera.mobile.domru.models.agreement.contact.Phone
import com.zenlera.mobile.domru.models.agreement.contact.PhoneType
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.contact.AgreementContactRepository
import com.zenlera.mobile.domru.utils.network.schedulersIoToMain

import io.reactivex.Single

import javax.inject.Inject

class AgreementContactsUseCase @Inject constructor(
        private val agreementContactRepository: AgreementContactRepository,
        private val sharedDataRepository: SharedDataRepository
) {
    fun getContacts(agreementNumber: String): Single<ClientContacts> {
        return agreementContactRepository.getContacts(agreementNumber = agreementNumber)
                .map {
                    // Missing phone or email lists become empty lists, and an entry counts as
                    // confirmed only when its status is exactly "confirmed".
                    ClientContacts(
                            phones = it.phones?.map { p ->
                                Phone(id = p.id, value = p.value, confirmed = p.status == "confirmed", phoneType = PhoneType.Companion.valueOf(p.type))
                            } ?: emptyList(),
                            emails = it.emails?.map { e ->
                                Email(id = e.id, value = e.value, confirmed = e.status == "confirmed")
                            } ?: emptyList()
                    )
                }
                .doOnSuccess {
                    // Runs before downstream subscribers receive the result, so every successful
                    // load refreshes the cache.
                    agreementContactRepository.saveContactsToCache(
                            contacts = it,
                            agreementNumber = agreementNumber
                    )
                }
                .schedulersIoToMain()
    }

    fun getContactsFromCache(agreementNumber: String): ClientContacts? =
            agreementContactRepository.getContactsFromCache(
                    agreementNumber = agreementNumber
            )

    /**
     * The cache is read when this method is called, not on subscription, so a later cache write
     * does not change a Single that is already built.
     */
    private fun getContactsCacheOrNetwork(agreementNumber: String): Single<ClientContacts> =
            getContactsFromCache(agreementNumber = agreementNumber)
                    ?.let {
                        Single.just(it)
                    } ?: getContacts(agreementNumber = agreementNumber)

    fun getEmailForPay(agreementNumber: String): Single<EmailForPay> =
            getContactsCacheOrNetwork(agreementNumber = agreementNumber)
                    .map { it.emails.firstOrNull { email -> email.confirmed } }
                    .map { EmailForPay(it!!.value, true) }
                    .onErrorReturn {
                        EmailForPay(sharedDataRepository.email, false)
                    }
}
