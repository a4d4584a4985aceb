package common

import app.ui3.yearsSinceDate

/** Whole years from date (in pattern) to today; the settings screen's age check. */
fun yearsSince(date: String, pattern: String): Int = date.yearsSinceDate(pattern)
