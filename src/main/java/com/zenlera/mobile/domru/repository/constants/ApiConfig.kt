/*
 * Holds one shared string constant whose value is the lowercase word confirmed.
 */
package com.zenlera.mobile.domru.repository.constants

object ApiConfig {

    const val CONFIRMED = "confirmed"
}
