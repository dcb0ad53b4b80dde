/*
 * Builds a sentence saying how long one gigabyte takes to download at a given speed. The minutes
 * part appears only when at least one whole minute is needed. The speed is treated as megabits per
 * second and the gigabyte as 2^33 bits.
 */
package com.zenlera.mobile.domru.utils.formatter

import android.content.Context
import android.text.SpannableStringBuilder
import com.zenlera.mobile.domru.R

object SpeedUtils {

    private const val BITS_IN_GIGABYTE = 8589934592L

    fun getSpeedDescription(speed: Int, context: Context): CharSequence {
        var description = SpannableStringBuilder(context.getString(R.string.one_gigabyte))
                .append(" ")
                .append(context.getString(R.string.downloads_for))
                .append(" ")
        val minutes = getMinutes(speed)
        if (minutes > 0) {
            description = description
                    .append(context.getString(R.string.minutes, minutes))
                    .append(" ")
        }
        description = description.append(context.getString(R.string.seconds, getSeconds(speed)))
        return description
    }

    // Division by zero for a zero speed is caught and yields 0
    private fun getMinutes(speed: Int): Long {
        val speedToBits = speed * 1000000L
        return try {
            // At speed 100, 8589934592 / 100000000 gives 85 seconds by integer division, which is
            // 1 minute here and 25 seconds in getSeconds.
            BITS_IN_GIGABYTE / speedToBits / 60
        } catch (e: Exception) {
            0L;
        }
    }

    private fun getSeconds(speed: Int): Long {
        val speedToBits = speed * 1000000L
        return try {
            BITS_IN_GIGABYTE / speedToBits % 60
        } catch (e: Exception) {
            0L
        }
    }
}
