/*
 * Removes whitespace from numbers longer than ten characters and formats them, so "89123456789"
 * becomes "+7 (912) 345-67-89".
 */
package com.zenlera.mobile.domru.utils.formatter

fun formatPhone(phone: String): String {
    if (phone.length <= 10)
        return phone
    return phone.replace("\\s+".toRegex(), "")
            .replace("[7|8]?(\\S{3})(\\S{3})(\\S{2})(\\S{2})".toRegex(), "+7 ($1) $2-$3-$4")
}
