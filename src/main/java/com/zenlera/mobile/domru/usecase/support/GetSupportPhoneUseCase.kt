/*
 * Supplies the support phone number for an agreement, with a per-agreement cache kept in
 * SupportPhoneRepository. The fetch hook reads through getSupportPhoneFromDb rather than a remote
 * call.
 */
package com.zenlera.mobile.domru.usecase.support

import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.support.SupportPhoneRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import dagger.Lazy
import io.reactivex.Flowable
import javax.inject.Inject

class GetSupportPhoneUseCase @Inject constructor(
    currentAgreementRepository: Lazy<CurrentAgreementRepository>,
    private val supportPhoneRepository: SupportPhoneRepository
) : BaseLoadDataUseCase<String, BaseLoadDataUseCase.Params>(currentAgreementRepository) {

    override fun getDataFromCache(params: BaseLoadDataUseCase.Params): String? {
        return supportPhoneRepository.getSupportPhoneFromCache(params.agreementNumber!!)
    }

    override fun saveCache(params: BaseLoadDataUseCase.Params, value: String) {
        supportPhoneRepository.saveSupportPhoneToCache(params.agreementNumber!!, value)
    }

    override fun getDataFromNetwork(params: BaseLoadDataUseCase.Params): Flowable<String> {
        // If the repository source completes without a value, switchIfEmpty emits an empty string
        // in its place, so subscribers get a String rather than a bare completion. An unknown
        // number is therefore represented by "".
        return supportPhoneRepository.getSupportPhoneFromDb(params.agreementNumber!!)
            .toFlowable()
            .switchIfEmpty(Flowable.just(""))
    }
}
