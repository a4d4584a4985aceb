package utils

import android.widget.EditText
import validation.getHeightFromFeetAndInches
import validation.getIntValue
import validation.getWeightValue

/** The weight in [field] in kilograms (pounds when [imperial]), 0 when it holds no number. */
fun getDoubleNumber(field: EditText, imperial: Boolean): Double = getWeightValue(field, imperial) ?: 0.0

/** The whole number in this field, 0 when it holds none. */
fun EditText.fromTextToInt(): Int = getIntValue(this) ?: 0

/** The height in whole centimetres from a feet and an inches field, 0 when both are empty. */
fun getAgeFromInput(feet: EditText, inches: EditText): Int = getHeightFromFeetAndInches(feet, inches) ?: 0
