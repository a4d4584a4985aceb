/*
 * One date's available times, with duration, rooms and staff attached.
 */
package com.zalnerix.common.entities.api.onboarding

data class TaskAvailability(
    val availableTimes: List<String>,
    val date: String,
    val duration: Int,
    val rooms: List<Room>,
    val staff: Staff
)
