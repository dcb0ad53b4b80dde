/*
 * Pins two formatting helpers to exact values. dd.MM.yyyy strings parse to midnight and format
 * back. Blank or null gives null, and other date shapes throw IllegalArgumentException. Sums print
 * without a zero fraction.
 */
package com.zenlera.mobile.domru

import com.zenlera.mobile.domru.utils.formatter.formatDateDDMMYYYY
import com.zenlera.mobile.domru.utils.formatter.getAsString
import com.zenlera.mobile.domru.utils.formatter.getDateFromDDMMYYYY
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

/** The formats suspension rests on: its dd.MM.yyyy dates and its sums. */
class SuspensionRulesTest {

    @Test
    fun datesAreDayMonthYearAndBlankIsNone() {
        assertEquals(DateTime(2026, 12, 18, 0, 0), getDateFromDDMMYYYY("18.12.2026"))
        // The 23:59 is dropped: only the day, month and year reach the string.
        assertEquals("05.01.2027", DateTime(2027, 1, 5, 23, 59).formatDateDDMMYYYY())
        assertNull(getDateFromDDMMYYYY(" "))
        assertNull(getDateFromDDMMYYYY(null))
        assertNull((null as DateTime?).formatDateDDMMYYYY())
        assertEquals(IllegalArgumentException::class.java, runCatching { getDateFromDDMMYYYY("2026-12-18") }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun sumsDropZeroKopecksAndUseAPointInAnyLocale() {
        val default = Locale.getDefault()
        try {
            // A Russian locale uses a comma as its decimal separator, so this proves the point is
            // fixed; finally restores the default for later tests.
            Locale.setDefault(Locale("ru", "RU"))
            assertEquals(listOf("450", "115.50", "0"), listOf(450f, 115.5f, 0f).map { it.getAsString() })
        } finally {
            Locale.setDefault(default)
        }
    }
}
