/*
 * Reads and writes the stored pay type for an agreement number through the Room DAO, with no
 * caching of its own.
 */
package com.zenlera.mobile.domru.repository.pay.types

import com.zenlera.mobile.domru.models.pay.paytype.PayType
import com.zenlera.mobile.domru.room.dao.PayInfoDao
import com.zenlera.mobile.domru.room.entity.PayInfoDb

import javax.inject.Inject

class PayTypeRepository @Inject constructor(private val payInfoDao: PayInfoDao){
    fun getPayInfo(agreementNumber: String): PayInfoDb? = payInfoDao.getValue(agreementNumber)
    /**
     * Only payType.typeName is stored, so reading returns the name rather than a PayType.
     */
    fun setPayType(agreementNumber: String, payType: PayType) = payInfoDao.insertPayType(agreementNumber, payType.typeName)
}
