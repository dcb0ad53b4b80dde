/*
 * Derives the email to use for payment from contacts that are already loaded, with no repository
 * call for contacts. The result keeps the contacts' loading state, and its content depends on
 * whether the agreement has any confirmed email.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.models.agreement.contact.ClientContacts
import com.zenlera.mobile.domru.models.agreement.contact.EmailForPay
import com.zenlera.mobile.domru.models.usecase.BaseData
import com.zenlera.mobile.domru.repository.SharedDataRepository
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.usecase.base.BaseOperationUseCase

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class GetEmailForPayUseCase @Inject constructor(
    private val sharedDataRepository: SharedDataRepository,
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseOperationUseCase<BaseData<EmailForPay>, GetEmailForPayUseCase.Params>(currentAgreementRepository) {

    override fun executeOperation(params: Params): Single<BaseData<EmailForPay>> {
        return Single.just(params.contacts).map {
            // Skeleton input yields a Skeleton result with no data.
            if (it is BaseData.Skeleton) {
                BaseData.Skeleton()
            } else {
                // Non-skeleton input must carry data, or the !! throws. For example, emails
                // [unconfirmed, confirmed] make this true, so the result is EmailForPay holding
                // SharedDataRepository's email with false. With no confirmed email, the result is
                // EmailForPay(null, true).
                val hasConfirmedEmail = it.data!!.emails.firstOrNull { it.confirmed } != null
                val emailForPay = if (hasConfirmedEmail) EmailForPay(sharedDataRepository.email, false)
                else EmailForPay(null, true)

                // Keep the source of the contacts (network or cache) for the result
                (if (it is BaseData.Network) BaseData.Network(emailForPay) else BaseData.Cache(
                    emailForPay
                )) as BaseData<EmailForPay>
            }
        }
    }

    class Params(
        agreementNumber: String? = null,
        val contacts: BaseData<ClientContacts>
    ) : BaseOperationUseCase.Params(agreementNumber)
}
