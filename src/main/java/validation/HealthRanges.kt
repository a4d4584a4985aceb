package validation

import android.widget.EditText

/** The values a member may enter for the body metrics, in metric units (kg, cm, %, kg/m²). */
object HealthRanges {
    val weight = 20.0..300.0
    val height = 50..250
    val imc = 10.0..60.0
    val fatPercentage = 3.0..70.0
    val muscleMass = 10.0..150.0
}

/** The number in [field] ("," or "." as decimal separator), or null when it holds none. */
fun getDoubleValue(field: EditText): Double? =
    field.text.toString().trim().replace(',', '.').toDoubleOrNull()

/** The whole number in [field], or null when it holds none. */
fun getIntValue(field: EditText): Int? = getDoubleValue(field)?.toInt()

/** The weight in [field] in kilograms; in imperial units the field holds pounds. */
fun getWeightValue(field: EditText, imperial: Boolean): Double? =
    getDoubleValue(field)?.let { if (imperial) it / 2.20462 else it }

/** The height in whole centimetres from a feet and an inches field (either may be empty). */
fun getHeightFromFeetAndInches(feet: EditText, inches: EditText): Int? {
    val f = getDoubleValue(feet)
    val i = getDoubleValue(inches)
    if (f == null && i == null) return null
    return Math.round((f ?: 0.0) * 30.48 + (i ?: 0.0) * 2.54).toInt()
}
