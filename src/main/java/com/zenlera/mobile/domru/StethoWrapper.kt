/*
 * Offers an initialize entry point that accepts a Context and does nothing.
 */
package com.zenlera.mobile.domru

import android.content.Context

object StethoWrapper {
    fun initialize(context: Context) {
        // do nothing
    }
}
