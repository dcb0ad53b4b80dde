/*
 * Vibrates the device once for a given duration and does nothing when no vibrator is present.
 */
package com.zenlera.mobile.domru.utils.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

fun Context.vibrate(duration: VibrateDuration) {
    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.let { vibrator ->
        if (vibrator.hasVibrator()) {
            // API 26+ needs a VibrationEffect; older releases use the deprecated millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration.duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration.duration)
            }
        }
    }
}
