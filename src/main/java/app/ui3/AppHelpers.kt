package app.ui3

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * Whole years from this date (in the given pattern, e.g. yyyy-MM-dd) to today; 0 when the text
 * does not parse.
 */
fun String?.yearsSinceDate(pattern: String): Int {
    return try {
        Period.between(LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern)), LocalDate.now()).years
    } catch (e: Exception) {
        0
    }
}
