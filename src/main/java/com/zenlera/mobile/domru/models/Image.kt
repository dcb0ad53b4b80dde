/*
 * Models an image as either a URL string or an integer resource id.
 */
package com.zenlera.mobile.domru.models

sealed class Image {

    abstract val value: Any

    data class UrlImage(override val value: String) : Image()
    data class ResourceImage(override val value: Int) : Image()

    fun isNotEmpty(): Boolean = when(this) {
        is UrlImage ->  value.isNotBlank()
        is ResourceImage -> value != 0
    }

    companion object {
        /**
         * False for null, a blank URL or a zero resource id.
         */
        fun Image?.isNotNull(): Boolean = this?.isNotEmpty() ?: false
    }
}
