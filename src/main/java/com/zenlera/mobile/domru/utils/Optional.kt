/*
 * Wraps a possibly null value; it counts as empty exactly when the value is null.
 */
package com.zenlera.mobile.domru.utils

data class Optional<out T>(val value: T?) {

    fun isEmpty(): Boolean = value == null

    fun isNotEmpty(): Boolean = value != null

}
