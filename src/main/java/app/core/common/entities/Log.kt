package app.core.common.entities

import com.zalnerix.common.entities.api.training.Session

/** A logged activity of the member's calendar: its session (when it has one) and the calendar's filter. */
data class Log(
    val session: Session?,
    val calendarFilter: String?,
    val calendarFilterParams: String?
)
