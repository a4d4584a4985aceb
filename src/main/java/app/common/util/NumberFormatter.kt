package app.common.util

import java.text.DecimalFormat

/** Numbers as the diary's weight card shows them. */
object NumberFormatter {
    /** [value] with at most [decimals] places: 72.0 is "72", 72.46 with 1 is "72.5". */
    fun formatDecimals(decimals: Int, value: Double): String =
        DecimalFormat(if (decimals > 0) "0." + "#".repeat(decimals) else "0").format(value)
}
