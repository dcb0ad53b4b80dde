/*
 * Deletes one agreement's pay info rows and its agreement row, inside a Single that runs both
 * deletes on subscription and emits true.
 */
package com.zenlera.mobile.domru.repository

import com.zenlera.mobile.domru.room.AppDatabase

import io.reactivex.Single

import javax.inject.Inject

class LogOutRepository @Inject constructor(private val roomDb: AppDatabase) {

    fun clearAllDbData(agreementNumber: String): Single<Boolean> {
        return Single.just(true)
            .map {
                // If either delete throws, the Single ends in error instead of emitting true.
                roomDb.payInfoDao().delete(agreementNumber)
                roomDb.agreementDao().delete(agreementNumber)
                it
            }
    }

}
