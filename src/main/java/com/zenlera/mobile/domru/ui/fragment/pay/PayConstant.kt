/*
 * Bundle keys for pay results; PayCardListFragment reads AUTO_PAY_FINISH and PAY_FINISH as
 * booleans.
 */
package com.zenlera.mobile.domru.ui.fragment.pay

const val BILLING_TRANSACTION_ID = "billingTransactionId"
const val PAY_STATUS = "payStatus"
const val AUTO_PAY_FINISH = "AutoPayFinish"
const val PAY_FINISH = "PayFinish"
const val PAY_TRANSACTION_DATA = "payTransactionData"
