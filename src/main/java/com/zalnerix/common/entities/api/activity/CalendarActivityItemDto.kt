/*
 * Describes one calendar entry that may link a booked activity, a session or a training program.
 */
package com.zalnerix.common.entities.api.activity

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Session

/**
 * Only completedDate, name and type lack defaults, so every other field may be left out and
 * becomes null.
 */
data class CalendarActivityItemDto(
    val activity: BookedActivity? = null,
    val completedDate: String,
    val id: String? = null,
    val idTrainingProgram: String? = null,
    val name: String,
    val session: Session? = null,
    val type: Int,
    val programDetailType: Int? = null
)
