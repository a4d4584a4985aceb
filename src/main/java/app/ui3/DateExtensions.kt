package app.ui3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The extension forms of DateUtils' date helpers that the booking screens call.
 */
fun parseDateWithPattern(input: String?, dateFormat: String): Date = DateUtils.parseDateWithPattern(input, dateFormat)

/**
 * The current time as yyyy-MM-dd'T'HH:mm:ss'Z' in timeZone.
 */
fun formatTimestamp(timeZone: TimeZone): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { this.timeZone = timeZone }.format(Date())

fun String.formatTime(pattern: String, timezoneKey: String?): String = DateUtils.formatTime(this, pattern, timezoneKey)

fun String.formatDateLocalized(pattern: String, timezoneKey: String?, labels: Array<String>): String =
    DateUtils.formatDateLocalized(this, pattern, timezoneKey, labels)

/**
 * True once other is no more than minutes before this date (or after it): from then on the booked
 * call at this date can be joined.
 */
fun Date.isAtLeastMinutesApart(other: Date, minutes: Int): Boolean = other.time >= time - minutes * 60_000L
