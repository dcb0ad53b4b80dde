/*
 * Gson reads balance into a primitive float, so it is never null.
 */
package com.zenlera.mobile.domru.models.response.json.suspension

import com.google.gson.annotations.SerializedName

data class BalanceAfterSuspendResponse(
    @SerializedName("balance") val balance: Float
)
