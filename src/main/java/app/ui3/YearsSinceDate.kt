package app.ui3

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Whole years from this date (read with pattern) to today, e.g. a birthdate to an age; -1 when the
 * text does not parse.
 */
fun String.yearsSinceDate(pattern: String): Int {
    val date = try {
        SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(this)
    } catch (e: Exception) {
        null
    } ?: return -1
    val from = Calendar.getInstance().apply { time = date }
    val now = Calendar.getInstance()
    var years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR)
    // Not yet this year's anniversary: one year less.
    if (now.get(Calendar.MONTH) < from.get(Calendar.MONTH) ||
        (now.get(Calendar.MONTH) == from.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))
    ) years--
    return years
}
