/*
 * Immutable holder of an access token with billing id, domain and city id.
 */
package com.zenlera.mobile.domru.models.auth

data class AuthData(
    val accessToken: String,
    val billingId: Int,
    val domain: String,
    val cityId: Int,
)
