/*
 * Deletes the pay info rows that are not active, inside a Single that runs the delete only on
 * subscription and then emits true.
 */
package com.zenlera.mobile.domru.repository

import com.zenlera.mobile.domru.room.AppDatabase

import io.reactivex.Single

import javax.inject.Inject

class CleanerRepository @Inject constructor(private val roomDb: AppDatabase) {

    fun clearNonActiveAgreementData(): Single<Boolean> {
        return Single.just(true)
            .map {
                roomDb.payInfoDao().deleteNonActive()
                it
            }
    }

}
