/*
 * One stored agreement with its tokens and support phone, all non-null.
 */
package com.zenlera.mobile.domru.room.entity

data class AgreementDb(

        val agreementNumber: String,
        val accessToken: String,
        val refreshToken: String,
        val supportPhone: String

)
