/*
 * Event object carrying the boolean outcome of a payment.
 */
package com.zenlera.mobile.domru.eventbus.pay

data class PayResult(val result: Boolean)
