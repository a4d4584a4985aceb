/*
 * One intake: calories, a weekday number, an optional time that defaults to null, and an id.
 */
package com.zalnerix.common.entities.api.nutrition

data class Intake(
    val calorias: Int,
    val diaSemanaIngesta: Int,
    val hora: String? = null,
    val idIngesta: Int
)
