package com.zenlera.mobile.domru.repository.constants

/**
 * Значения переменных с сервера
 */
object OSValues {

    /**
     * Ошибка авторизации при превышении количества попыток входа
     */
    const val TOO_MANY_AUTH = "TOO_MANY_AUTH"
}
