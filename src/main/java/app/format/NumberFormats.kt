package app.format

/** The profile's Google Fit figures as text (FitDataCallback). */
object NumberFormats {
    fun formatDecimals(decimals: Int, value: Double): String = String.format("%.${decimals}f", value)

    /** Rounded to [decimals] places, half up. */
    fun formatRounded(decimals: Int, value: Double): String =
        java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).toPlainString()
}
