package extensions

import numbers.formatDecimal
import numbers.roundTo

fun Double.roundToDecimals(decimals: Int): Double = roundTo(decimals, this)

/** The number as the form shows it: up to two decimals, none when whole. */
fun Double.toDoubleCorrectFormat(): String = formatDecimal(this)
