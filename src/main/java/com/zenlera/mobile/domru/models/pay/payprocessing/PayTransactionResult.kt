/*
 * Holds a payment request's outcome: URL, POST parameters, transaction id, browser flag.
 */
package com.zenlera.mobile.domru.models.pay.payprocessing

data class PayTransactionResult(
    val payUrl: String?,
    val postParams: String?,
    val billingTransactionId: String?,
    val openBrowser: Boolean
)
