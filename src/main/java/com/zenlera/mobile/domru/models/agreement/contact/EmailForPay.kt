/*
 * Payment email address, which may be null, plus its confirmation flag.
 */
package com.zenlera.mobile.domru.models.agreement.contact

data class EmailForPay(
    val email: String?,
    val confirmed: Boolean
)
