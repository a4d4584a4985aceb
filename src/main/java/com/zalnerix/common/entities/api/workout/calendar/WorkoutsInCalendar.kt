/*
 * Groups calendar data: dates that carry information, plus completed events split into four lists
 * of the same event type.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class WorkoutsInCalendar(
    val datesWithInformation: List<String>,
    val validatedWorkouts: List<ValidatedEventsInCalendar>,
    val validatedActivities: List<ValidatedEventsInCalendar>,
    val validatedSports: List<ValidatedEventsInCalendar>,
    val validatedVirtuals: List<ValidatedEventsInCalendar>
)
