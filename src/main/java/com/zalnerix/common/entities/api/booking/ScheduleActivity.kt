package com.zalnerix.common.entities.api.booking

/** The activity a timetable slot holds. */
data class ScheduleActivity(
    val id: Int,
    val name: String,
    val description: String?,
    val duration: Int,
    val urlImage: String?,
    val idGroupActivity: Int = 0
)
