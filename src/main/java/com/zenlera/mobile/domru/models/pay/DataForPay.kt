/*
 * Bundles the receipt email, the amount and the chosen payment method for a single payment.
 */
package com.zenlera.mobile.domru.models.pay

import com.zenlera.mobile.domru.models.agreement.contact.EmailForPay
import com.zenlera.mobile.domru.models.pay.paytype.PayType

data class DataForPay(
        val email: EmailForPay,
        val paySum: Float,
        val payType: PayType
)
