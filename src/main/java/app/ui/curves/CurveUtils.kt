package app.ui.curves

import java.math.BigDecimal

/** [value] rounded half up to [decimals] places. */
fun roundToDecimals(decimals: Int, value: Double): Double = numbers.roundTo(decimals, value)

/** [value] written without an exponent (5.91 -> "5.91"). */
fun toPlainString(value: Double): String = BigDecimal.valueOf(value).toPlainString()
