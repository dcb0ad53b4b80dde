/*
 * getAll, getCount, getOrderNumber and getValueMaybe return RxJava types, while checkExists,
 * delete and insert run synchronously.
 */
package com.zenlera.mobile.domru.room.dao

import com.zenlera.mobile.domru.room.entity.AgreementDb

import io.reactivex.Maybe
import io.reactivex.Single

interface AgreementDao {

    fun getAll(): Single<List<AgreementDb>>

    fun checkExists(agreementNumber: String): Boolean

    fun getCount(): Single<Int>

    fun getOrderNumber(agreementNumber: String): Single<Int>

    fun delete(agreementNumber: String)

    fun insert(value: AgreementDb)

    fun getValueMaybe(agreementNumber: String): Maybe<AgreementDb>

}
