/*
 * Gson model of one integer result field, which is null when absent from the JSON.
 */
package com.zenlera.mobile.domru.models.response.json

import com.google.gson.annotations.SerializedName

data class BaseResultResponse (
        @SerializedName("result")
        val result: Int?
)
