/*
 * Reads, clears and replaces the access and refresh tokens stored for each agreement number; both
 * reads are nullable, so callers must handle null.
 */
package com.zenlera.mobile.domru.room.dao

interface AuthDao {

    fun getToken(agreementNumber: String): String?

    fun getRefreshToken(agreementNumber: String): String?

    fun deleteTokens(agreementNumber: String)

    fun deleteAccessToken(agreementNumber: String)

    fun deleteRefreshToken(agreementNumber: String)

    fun updateTokens(agreementNumber: String, accessToken: String, refreshToken: String)

}
