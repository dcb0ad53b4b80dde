/*
 * Carries a payment's resolved status with its name, description, optional amount and agreement
 * number.
 */
package com.zenlera.mobile.domru.models.pay

data class PaymentStatusData(
        val status: PaymentStatus,
        val statusName: String,
        val statusDescription: String,
        val amount: Float?,
        val agreementNumber: String
)
