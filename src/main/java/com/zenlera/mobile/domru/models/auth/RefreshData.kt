/*
 * Both fields are nullable, so readers must handle a missing token or domain.
 */
package com.zenlera.mobile.domru.models.auth

data class RefreshData(
    val refreshToken: String?,
    val domain: String?
)
