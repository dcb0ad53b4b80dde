/*
 * Immutable access token and domain pair, compared by value in equality.
 */
package com.zenlera.mobile.domru.models.auth

data class BillingAuthData(
    val accessToken: String,
    val domain: String,
)
