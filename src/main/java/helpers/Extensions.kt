package helpers

/**
 * The number helpers the workout screens call as Extensions: round half up to some decimals, and
 * format with the decimals the value has (up to two).
 */
object Extensions {
    @JvmStatic
    fun roundTo(decimals: Int, value: Double): Double = numbers.roundTo(decimals, value)

    @JvmStatic
    fun formatDecimal(value: Double): String = numbers.formatDecimal(value)
}
