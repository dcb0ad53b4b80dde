/*
 * Tags a failure with a screen name (the passed object's simple class name, via the secondary
 * constructor) and reports the cause's message first.
 */
package com.zenlera.mobile.domru.utils.handler

data class ScreenException(
    val screen: String,
    override val cause: Throwable?
) : Exception() {
    constructor(any: Any, cause: Throwable?) : this(any.javaClass.simpleName, cause)

    override fun getLocalizedMessage(): String? {
        val cause = cause
        return cause?.localizedMessage ?: super.getLocalizedMessage()
    }
}
