package app.math

/** Whole minutes from the profile's Google Fit durations (FitDataCallback). */
object MathUtils {
    fun roundValue(value: Double): Long = Math.round(value)
}
