package numbers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** [value] rounded half up to [decimals] places. */
fun roundTo(decimals: Int, value: Double): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** [value] cut to [decimals] places, never past the limit it stands for. */
fun roundLimitTo(decimals: Int, value: Double): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.DOWN).toDouble()

/** [value] with the decimals it has (up to two) in the device's format: 168.0 is "168", 62.45 is "62.45". */
fun formatDecimal(value: Double): String = DecimalFormat("0.##").format(value)

/** Whether [value] is given and within [range]. */
fun isInRange(range: ClosedFloatingPointRange<Double>, value: Double?): Boolean =
    value != null && value in range

/** [value] rounded half up to [decimals] places (the name the weight labels call). */
fun roundToDecimals(decimals: Int, value: Double): Double = roundTo(decimals, value)

/** [value] kept within [min]..[max] (as kotlin.ranges.coerceIn). */
fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** The initial capacity of a hash map holding [expectedSize] entries (as the Kotlin collections library sizes it). */
fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}
