/*
 * Activity slot: start and end strings plus integer steps, calories, distance, active time.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthPhysicalActivity(
    val startDate: String,
    val endDate: String,
    val steps: Int,
    val calories: Int,
    val distance: Int,
    val activeTime: Int,
)
