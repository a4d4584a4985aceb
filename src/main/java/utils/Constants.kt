package utils

import validation.HealthRanges

/** Ranges the diet form accepts: weight in kilograms, height in centimetres. */
object Constants {
    val weightRange = 30.0..300.0
    val heightRange = HealthRanges.height
}
