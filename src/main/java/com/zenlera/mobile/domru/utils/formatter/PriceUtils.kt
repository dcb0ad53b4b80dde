/*
 * Formats with two decimals and a dot, then drops ".00": 5.0 gives "5" and 5.5 gives "5.50".
 */
package com.zenlera.mobile.domru.utils.formatter

fun Float.getAsString(): String {
    return java.lang.String.format("%.2f", this).replace(',', '.').replace(".00", "")
}
