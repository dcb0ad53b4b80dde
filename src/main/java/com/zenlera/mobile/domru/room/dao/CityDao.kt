/*
 * Reads the support phone for an agreement; the update takes only the phone.
 */
package com.zenlera.mobile.domru.room.dao

import io.reactivex.Maybe

interface CityDao {

    fun getSupportPhone(agreementNumber: String): Maybe<String>

    fun updateSupportPhone(phone: String)

}
