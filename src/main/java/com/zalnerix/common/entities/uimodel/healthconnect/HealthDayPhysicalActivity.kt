/*
 * Pairs a day string with the list of physical activity slots.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthDayPhysicalActivity(
    val day: String,
    val slots: List<HealthPhysicalActivity>,
)
