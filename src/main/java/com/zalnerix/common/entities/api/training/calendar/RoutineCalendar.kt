/*
 * Bundles a routine calendar's dated entries, routine sessions and booked activities into one
 * value.
 */
package com.zalnerix.common.entities.api.training.calendar

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import java.util.ArrayList

/**
 * The vals fix each list reference, but java.util.ArrayList stays mutable, so holders can still
 * change the contents.
 */
data class RoutineCalendar(
    val datesWithInformation: ArrayList<String>,
    val workouts: ArrayList<RoutineSession>,
    val bookings2: ArrayList<BookedActivity>
)
