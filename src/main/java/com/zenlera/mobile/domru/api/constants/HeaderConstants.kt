/*
 * Builds the User-Agent value once, on first access, embedding Build.VERSION.SDK_INT.
 */
package com.zenlera.mobile.domru.api.constants

import android.os.Build

object HeaderConstants {

    val HEADER_USER_AGENT_VALUE: String by lazy {
        "mapi.example.mobile.app/2.0.9 (Android ${Build.VERSION.SDK_INT})"
    }
}
