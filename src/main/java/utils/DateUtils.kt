package utils

import app.ui3.yearsSinceDate

/** Date helpers of the weigh screen. */
object DateUtils {
    /** Whole years from [date] (read with [pattern]) to today, e.g. a birthdate to an age; -1 when it does not parse. */
    fun getAge(date: String, pattern: String): Int = date.yearsSinceDate(pattern)
}
