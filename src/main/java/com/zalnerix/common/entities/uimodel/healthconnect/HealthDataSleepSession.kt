/*
 * Pairs a day string with the list of sleep session slots.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthDataSleepSession(
    val day: String,
    val slots: List<HealthSleepSessionSlot>,
)
