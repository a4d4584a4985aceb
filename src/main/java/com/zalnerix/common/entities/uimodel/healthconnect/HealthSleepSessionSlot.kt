/*
 * Sleep slot with start and end strings, an optional type id and a Double duration.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthSleepSessionSlot(
    val startDate: String,
    val endDate: String,
    val type: Int?,
    val duration: Double,
)
