/*
 * Converts between Joda DateTime values and strings using fixed patterns. The named helpers wrap
 * one generic parser and one generic printer, each taking a pattern. Null or blank input gives
 * null, but a malformed non-blank string makes the parser throw.
 */
package com.zenlera.mobile.domru.utils.formatter

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

private const val FORMAT_DDMMYYYY = "dd.MM.yyyy"

private const val FORMAT_DDMMYY = "dd.MM.yy"

private const val FORMAT_YYYYMM = "yyyy-MM"

private const val FORMAT_PAYCARD_EXP_DATE = "MM/yy"

private const val FORMAT_TEXT = "d MMMM yyyy"

private const val FORMAT_TEXT_NO_YEAR = "d MMMM"

/**
 * Reads the number as milliseconds since the epoch, in the default time zone.
 */
fun getDate(value: Long?) = value?.let { DateTime(it) }

fun getDateFromString(date: String?, format: String): DateTime? = if (date.isNullOrBlank()) null else DateTimeFormat.forPattern(format).parseDateTime(date)

fun DateTime?.getStringFromDate(format: String): String? = this?.toString(DateTimeFormat.forPattern(format))

fun getDateFromDDMMYYYY(date: String?): DateTime? = getDateFromString(date, FORMAT_DDMMYYYY)

fun DateTime?.formatDateDDMMYYYY(): String? = getStringFromDate(FORMAT_DDMMYYYY)

fun DateTime?.formatDateDDMMYY(): String? = getStringFromDate(FORMAT_DDMMYY)

fun getDateFromYYYYMM(date: String?): DateTime? = getDateFromString(date, FORMAT_YYYYMM)

fun DateTime?.formatDatePayCardExpDate(): String? = getStringFromDate(FORMAT_PAYCARD_EXP_DATE)

fun DateTime?.formatDateText(): String? = getStringFromDate(FORMAT_TEXT)

fun DateTime?.formatDateTextNoYear(): String? = getStringFromDate(FORMAT_TEXT_NO_YEAR)
