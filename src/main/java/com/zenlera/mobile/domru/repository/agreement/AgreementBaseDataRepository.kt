/*
 * Wraps the agreement table for stored agreements, so callers can save them, check and count them,
 * list them, read their order and read their access tokens. It also passes logout requests on to
 * the billing auth repository. Only the logout path uses that injected repository.
 */
package com.zenlera.mobile.domru.repository.agreement

import com.zenlera.mobile.domru.repository.auth.AuthBillingRepository
import com.zenlera.mobile.domru.room.dao.AgreementDao
import com.zenlera.mobile.domru.room.entity.AgreementDb

import io.reactivex.Single

import javax.inject.Inject

class AgreementBaseDataRepository @Inject constructor(private val authBillingRepository: AuthBillingRepository,
                                                      private val agreementDao: AgreementDao){

    fun saveToDb(data: AgreementDb) {
        agreementDao.insert(data)
    }

    fun checkAgreementExists(agreementNumber: String) : Boolean {
        return agreementDao.checkExists(agreementNumber)
    }

    fun getAgreements(): Single<List<AgreementDb>> {
        return agreementDao.getAll()
    }

    fun getOrderNumber(agreementNumber: String): Single<Int> {
        return agreementDao.getOrderNumber(agreementNumber)
    }

    fun getToken(agreementNumber: String): Single<String> {
        // The DAO returns a Maybe. A missing row completes empty, so the result falls back to an
        // empty string instead of an error.
        return agreementDao.getValueMaybe(agreementNumber)
            .map { it.accessToken }
            .switchIfEmpty(Single.just(""))
    }

    fun getAgreementCount(): Single<Int> {
        return agreementDao.getCount()
    }

    /**
     * The delete flag is passed on unchanged. What it deletes is decided in the billing auth
     * repository.
     */
    fun exitUser(agreementNumber: String, delete: Boolean) {
        authBillingRepository.logOut(agreementNumber, delete)
    }

}
