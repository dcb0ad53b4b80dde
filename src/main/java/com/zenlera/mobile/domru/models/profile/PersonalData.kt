/*
 * Non-null profile record holding agreementNumber, fio, photoUrl and address strings.
 */
package com.zenlera.mobile.domru.models.profile

data class PersonalData(
        val agreementNumber: String,
        val fio: String,
        val photoUrl: String,
        val address: String
)
