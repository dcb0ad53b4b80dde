/*
 * Manages payment settings for each agreement. insertBaseCard and insertBaseCardCompletable take
 * the same arguments; the first returns nothing, while the second returns a Completable that has
 * to be subscribed to.
 */
package com.zenlera.mobile.domru.room.dao

import com.zenlera.mobile.domru.room.entity.PayInfoDb

import io.reactivex.Completable

interface PayInfoDao {

    fun getValue(agreementNumber: String): PayInfoDb?

    fun insert(value: PayInfoDb)

    fun deleteNonActive()

    fun insertPayType(agreementNumber: String, typeName: String)

    fun insertBaseCard(agreementNumber: String, baseCard: Int?)

    fun insertBaseCardCompletable(agreementNumber: String, baseCard: Int?): Completable

    fun delete(agreementNumber: String)

}
