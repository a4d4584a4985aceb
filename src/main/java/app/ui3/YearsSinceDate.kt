package app.ui3

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Whole years from this date (in the given pattern) to today, e.g. an age; 0 when it does not parse.
 */
fun String.yearsSinceDate(pattern: String): Int {
    val date = try { SimpleDateFormat(pattern, Locale.getDefault()).parse(this) } catch (e: Exception) { null } ?: return 0
    val from = Calendar.getInstance().apply { time = date }
    val now = Calendar.getInstance()
    var years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR)
    if (now.get(Calendar.DAY_OF_YEAR) < from.get(Calendar.DAY_OF_YEAR)) years--
    return years
}
