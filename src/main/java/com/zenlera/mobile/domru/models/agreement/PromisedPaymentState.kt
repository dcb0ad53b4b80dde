package com.zenlera.mobile.domru.models.agreement

/**
 * Not stored; PromisedPaymentInfo.state derives it from activeTo and maxDays.
 */
enum class PromisedPaymentState {
    /** Обещанный платеж активен **/
    ACTIVE,
    /** Обещанный платеж не подключен **/
    INACTIVE,
    /** Обещанный платеж недоступен для подключения **/
    UNAVAILABLE
}
