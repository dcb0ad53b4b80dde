/*
 * Passes an email addition for an agreement straight to the mobile API service and returns its
 * Single unchanged, with no caching or mapping.
 */
package com.zenlera.mobile.domru.repository.contact

import com.zenlera.mobile.domru.api.service.MobileApiService
import com.zenlera.mobile.domru.models.response.json.contact.AddEmailResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * The injected service is the only state this class keeps.
 */
class AddContactRepository @Inject constructor(
    private val mobileApiService: MobileApiService
){

    /**
     * Добавление email
     * [agreementNumber] Номер договора
     * [email] Email
     * @return Результат добавления email
     */
    fun addEmail(agreementNumber: String, email: String) : Single<AddEmailResponse> {
        return mobileApiService.addEmail(agreementNumber, email)
    }

}
