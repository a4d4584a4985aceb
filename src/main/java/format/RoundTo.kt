package format

/** [value] rounded to [decimals] places as text in the device's number format (a decimal comma where the locale uses one). */
fun roundTo(decimals: Int, value: Double): String = String.format("%.${decimals}f", value)
