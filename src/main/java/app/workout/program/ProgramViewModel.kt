package app.workout.program

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Event
import app.core.repository.SettingsRepository
import app.workout.ui3.removeCoroutine
import app.workout.ui3.resumeCoroutine
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import customapp.CustomAppRepository
import kotlinx.coroutines.launch
import repository.WorkoutRepository

/** What the program screen shows: the program (weeks, days, events), loading, an error, and whether it was just started or removed. */
data class ProgramUiState(
    val program: WorkoutProgram? = null,
    val loading: Boolean = false,
    val isError: Boolean = false,
    val assigned: Boolean = false,
    val removed: Boolean = false
) {
    /** What the screen hands back when it closes: whether the member stopped following the program. */
    val result: Event<Boolean> get() = Event(removed)
}

/** The program screen's view model, as the screen's handlers call it. */
interface ProgramViewModel {
    val customAppRepository: CustomAppRepository

    val settingsRepository: SettingsRepository

    val events: MutableState<ProgramUiState>

    /** Whether the member can still do this workout of the program (it is neither completed nor cancelled). */
    fun isWorkoutEnabled(workout: WorkoutItemInProgram.WorkoutInProgram): Boolean

    fun refresh()

    fun retry()

    fun remove()

    /** The screen handed the result on: it is not handed on again. */
    fun consumeResult()
}

/**
 * The program given by programId, loaded from the server on each resume; starting it (assign),
 * removing it and opening or closing its weeks go through the repository and update events.
 */
class ProgramViewModelImpl(
    val programId: String,
    val workoutRepository: WorkoutRepository,
    override val customAppRepository: CustomAppRepository,
    override val settingsRepository: SettingsRepository
) : ViewModel(), ProgramViewModel {
    /** The last program loaded (with the weeks the member opened); null until then. */
    var program: WorkoutProgram? = null

    override val events: MutableState<ProgramUiState> = mutableStateOf(ProgramUiState(loading = true))

    override fun isWorkoutEnabled(workout: WorkoutItemInProgram.WorkoutInProgram): Boolean =
        workout.typeState == ProgramItemState.PENDING

    override fun refresh() {
        viewModelScope.launch { resumeCoroutine(this@ProgramViewModelImpl) }
    }

    override fun retry() {
        events.value = ProgramUiState(program, loading = true)
        viewModelScope.launch { resumeCoroutine(this@ProgramViewModelImpl) }
    }

    /** The member stops following the program. */
    override fun remove() {
        events.value = events.value.copy(loading = true, isError = false)
        viewModelScope.launch { removeCoroutine(this@ProgramViewModelImpl) }
    }

    override fun consumeResult() {
        events.value = events.value.copy(removed = false)
    }
}
