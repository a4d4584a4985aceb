package calendarevent

import androidx.lifecycle.ViewModel
import app.result.SuccessResult
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import kotlinx.coroutines.flow.MutableStateFlow
import repository.WorkoutRepository

/** A program's event for CalendarDetailEventEditableActivity, read from the program's details. */
class CalendarEventViewModel(private val workoutRepository: WorkoutRepository) : ViewModel() {

    val uiState = MutableStateFlow(CalendarEventUiState())

    /**
     * Loads the program and shows its item whose id is idEvent; when the program can't be read or
     * no longer holds it, the event's info as the caller gave it, else an error.
     */
    suspend fun getEventDetail(idProgram: String, idEvent: String, eventInfo: ProgramItemDetailsDto?) {
        val program = (workoutRepository.getProgram(idProgram) as? SuccessResult)?.data
        val item = program?.items.orEmpty().flatMap { it.days }.flatMap { it.itemsInDay }
            .firstOrNull { it.id.toString() == idEvent }
        val event = item?.toProgramDetailsItemDto() ?: eventInfo
        uiState.value = CalendarEventUiState(isLoading = false, event = event, isError = event == null)
    }
}
