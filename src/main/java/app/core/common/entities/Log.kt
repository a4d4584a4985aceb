package app.core.common.entities

/** A logged activity of the member's calendar: its session (when it has one) and the calendar's filter. */
data class Log(
    val session: String?,
    val calendarFilter: String?,
    val calendarFilterParams: String?
)
