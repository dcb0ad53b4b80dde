/*
 * Groups balance, amount due, optional pay day, bound bank cards and promised-payment details;
 * bindingCards stays reassignable.
 */
package com.zenlera.mobile.domru.models.agreement

import com.zenlera.mobile.domru.models.pay.BankCard
import org.joda.time.DateTime

data class PaymentInfo(
    val balance: Float,
    val paySum: Float,
    val payDay: DateTime?,
    val payText: String,
    val isAllow: Boolean,
    var bindingCards: List<BankCard> = emptyList(),
    val promisedPaymentInfo: PromisedPaymentInfo
)
