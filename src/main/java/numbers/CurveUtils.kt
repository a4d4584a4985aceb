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
