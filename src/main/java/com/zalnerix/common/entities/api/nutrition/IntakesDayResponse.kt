/*
 * Holds a list of intakes, a water glass count, two sports flags and a LOPD string.
 */
package com.zalnerix.common.entities.api.nutrition

data class IntakesDayResponse(
    val LOPD: String,
    val deportiva: Boolean,
    val ingestas: List<Intake>,
    val isDeportiva: Boolean,
    val vasosAgua: Int
)
