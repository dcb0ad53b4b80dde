/*
 * Reduces a textual payment result to either success or failure.
 */
package com.zenlera.mobile.domru.models.pay

enum class PayStatus {
    SUCCESS, FAILED;

    companion object {
        private const val SUCCESS_STATUS_NAME = "success"

        /**
         * Only the exact lowercase string "success" gives SUCCESS; null, other casing or any other
         * text gives FAILED.
         */
        fun getByName(value: String?) =
                if (SUCCESS_STATUS_NAME == value) SUCCESS else FAILED
    }
}
