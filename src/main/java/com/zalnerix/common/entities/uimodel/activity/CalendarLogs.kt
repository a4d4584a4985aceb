/*
 * Describes one calendar log entry by a required type, title and date string, with optional
 * session, exercise, booked activity, media URLs, event ids, event details type and video id.
 */
package com.zalnerix.common.entities.uimodel.activity

import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/**
 * Every field after date defaults to null, so a caller may pass only type, title and date; the
 * generated equals and hashCode compare all twelve fields.
 */
data class CalendarLogs(
    val type: CalendarActivityType,
    val title: String,
    val date: String,
    val session: Session? = null,
    val exercise: Exercise? = null,
    val bookedActivity: BookedActivity? = null,
    val urlSession: String? = null,
    val urlSessionBackground: String? = null,
    val eventIdValidated: String? = null,
    val eventIdTrainingProgram: String? = null,
    val eventDetailsType: Int? = null,
    val idVideo: String? = null,
)
