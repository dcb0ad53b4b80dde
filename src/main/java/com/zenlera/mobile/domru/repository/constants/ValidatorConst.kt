package com.zenlera.mobile.domru.repository.constants

/**
 * The phone mask holds ten bracketed digit slots after a fixed prefix.
 */
object ValidatorConst {

    /**
     * Формат ввода номера телефона
     * Маска ввода используется для валидации
     */
    const val PHONE_FORMAT = "+7 ([000]) [000] [00] [00]"
}
