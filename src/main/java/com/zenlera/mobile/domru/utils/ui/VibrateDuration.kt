/*
 * Named vibration lengths in milliseconds, passed to Context.vibrate.
 */
package com.zenlera.mobile.domru.utils.ui

enum class VibrateDuration(val duration: Long) {
    VIBRATE_ERROR(150L)
}
