/*
 * Payment settings for an agreement; the type and card are mutable and nullable.
 */
package com.zenlera.mobile.domru.room.entity

data class PayInfoDb(
        val agreementNumber: String,
        var baseType: String?,
        var baseCard: Int?
)
