/*
 * Holds one completed calendar event; name defaults to an empty string, not null.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class ValidatedEventsInCalendar(
    val dateCompleted: String,
    val id: String,
    val idTrainingProgram: String? = null,
    val detailType: Int? = null,
    val name: String? = ""
)
