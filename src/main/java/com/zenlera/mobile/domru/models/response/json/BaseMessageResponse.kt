/*
 * Gson model for a header and message that converts to BaseMessage.
 */
package com.zenlera.mobile.domru.models.response.json

import com.zenlera.mobile.domru.models.base.BaseMessage
import com.google.gson.annotations.SerializedName

data class BaseMessageResponse (
        @SerializedName("header")
        val header: String?,
        @SerializedName("message")
        val message: String?
) {
    /**
     * Null fields from absent JSON keys become empty strings in BaseMessage.
     */
    fun mapToBaseMessage() = BaseMessage(header.orEmpty(), message.orEmpty())
}
