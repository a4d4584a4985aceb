package format

/** [value] with [decimals] places as text in the device's number format (the chart reads it back after swapping ',' for '.'). */
fun formatDecimals(decimals: Int, value: Float): String = String.format("%.${decimals}f", value)
