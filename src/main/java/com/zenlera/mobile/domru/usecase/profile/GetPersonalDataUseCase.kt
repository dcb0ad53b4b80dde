/*
 * Feeds a subscriber's personal data into BaseLoadDataUseCase through three overridden hooks:
 * reading the cache, writing the cache and loading from the network. Each hook is keyed by the
 * agreement number in Params and delegates to PersonalDataRepository. The network hook also
 * converts the PersonalResponse into PersonalData.
 */
package com.zenlera.mobile.domru.usecase.profile

import com.zenlera.mobile.domru.models.profile.PersonalData
import com.zenlera.mobile.domru.models.response.json.profile.PersonalResponse
import com.zenlera.mobile.domru.repository.agreement.CurrentAgreementRepository
import com.zenlera.mobile.domru.repository.agreement.PersonalDataRepository
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase
import com.zenlera.mobile.domru.usecase.base.BaseLoadDataUseCase.Params

import dagger.Lazy

import io.reactivex.Flowable

import javax.inject.Inject

class GetPersonalDataUseCase @Inject constructor(
    private val personalDataRepository: PersonalDataRepository,
    currentAgreementRepository: Lazy<CurrentAgreementRepository>
) : BaseLoadDataUseCase<PersonalData, Params>(currentAgreementRepository) {

    override fun getDataFromCache(params: Params): PersonalData? {
        // Every hook requires params.agreementNumber to be set; a null value throws
        // NullPointerException here.
        return personalDataRepository.getPersonalDataCache(params.agreementNumber!!)
    }

    override fun saveCache(params: Params, value: PersonalData) {
        personalDataRepository.savePersonalDataToCache(params.agreementNumber!!, value)
    }

    override fun getDataFromNetwork(params: Params): Flowable<PersonalData> {
        return personalDataRepository.getPersonalData(params.agreementNumber!!)
            .map(object : io.reactivex.functions.Function<PersonalResponse, PersonalData> {
                override fun apply(response: PersonalResponse): PersonalData {
                    // Each missing text field, or a null address object, becomes an empty string.
                    // The agreement number comes from params rather than from the response.
                    return PersonalData(
                        params.agreementNumber!!,
                        response.fio ?: "",
                        response.photoUrl ?: "",
                        response.address?.address ?: ""
                    )
                }
            })
            .toFlowable()

    }
}
