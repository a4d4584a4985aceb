package calendarevent

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto

/** The editable calendar event's screen: loading, the event found, or an error. */
data class CalendarEventUiState(
    val isLoading: Boolean = false,
    val event: ProgramItemDetailsDto? = null,
    val isError: Boolean = false,
)
