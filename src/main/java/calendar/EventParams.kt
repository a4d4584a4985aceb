package calendar

import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import kotlinx.parcelize.Parcelize

/**
 * What CalendarDetailEventEditableActivity opens: an event (item) of a program, by the program's id
 * and the event's id, with the event's info as the caller had it.
 */
@Parcelize
data class EventParams(
    val idEvent: String,
    val idProgram: String,
    val eventInfo: ProgramItemDetailsDto? = null,
) : Parcelable
