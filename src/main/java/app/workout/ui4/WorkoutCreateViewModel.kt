package app.workout.ui4

import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.schedule.discardWork
import app.schedule.saveWorkoutWork
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ExerciseRepository

/**
 * The editor of a workout the member creates (origin CREATED), whose dialog (PresenterActionCallback)
 * creates the workout as edited, or drops the edits by loading it again.
 */
class WorkoutCreateViewModel(
    workoutId: String,
    settingsRepository: SettingsRepository,
    workoutRepository: ExerciseRepository,
    machinesRepository: MachinesRepository,
) : WorkoutViewModel(workoutId, WorkoutMobileOrigin.CREATED, settingsRepository, workoutRepository, machinesRepository) {
    val dialogShown = MutableStateFlow(false)

    fun hideDialog() {
        dialogShown.value = false
    }
}

/** Saves the workout as edited, as the member's created workout. */
suspend fun CreateWorkout(viewModel: WorkoutCreateViewModel) = saveWorkoutWork(viewModel, viewModel.origin)

/** Drops the edits: the workout is loaded again from the server. */
suspend fun ReloadCoroutine(viewModel: WorkoutCreateViewModel) = discardWork(viewModel)
