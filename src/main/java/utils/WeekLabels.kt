package utils

import android.content.Context
import java.text.DateFormatSymbols

/**
 * The week's day letters for the week calendar, Monday first (the order ItemDaySelector reads:
 * Monday at 0, Sunday at 6), in the context's locale: "M", "T", "W", ... in English.
 */
fun Context.getMenuLabels(): List<String> {
    val names = DateFormatSymbols.getInstance(resources.configuration.locales[0]).shortWeekdays
    // shortWeekdays is indexed by Calendar.DAY_OF_WEEK: Sunday 1 ... Saturday 7.
    return listOf(2, 3, 4, 5, 6, 7, 1).map { names[it].take(1).uppercase() }
}
