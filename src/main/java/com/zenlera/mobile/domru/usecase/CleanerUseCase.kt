/*
 * Passes the request to clear data of non-active agreements straight to CleanerRepository and
 * returns its Single unchanged.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.repository.CleanerRepository

import io.reactivex.Single

import javax.inject.Inject

class CleanerUseCase @Inject constructor(
    private val cleanerRepository: CleanerRepository
) {

    fun clearNonActiveAgreementData(): Single<Boolean> =
        cleanerRepository
            .clearNonActiveAgreementData()
}
