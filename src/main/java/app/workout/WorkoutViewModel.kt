package app.workout

import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.schedule.BaseWorkoutViewModel
import app.schedule.saveWorkoutWork
import app.workout.items.WorkoutItemOps
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import repository.ExerciseRepository

/**
 * A workout editor whose switch sets whether the workout can be edited (MultiActionCallback kind
 * 28): the flag is the workout's canEdit, the options sheet shows it, and it is saved with the
 * workout for origin.
 */
abstract class WorkoutViewModel(
    workoutId: String,
    defaultCanEdit: Boolean,
    settingsRepository: SettingsRepository,
    workoutRepository: ExerciseRepository,
    manager: WorkoutItemOps,
    machinesRepository: MachinesRepository,
    val origin: WorkoutMobileOrigin,
) : BaseWorkoutViewModel(workoutId, defaultCanEdit, settingsRepository, workoutRepository, manager, machinesRepository) {
    var isEditable: Boolean
        get() = workoutInfo.canEdit
        set(value) {
            workoutInfo = workoutInfo.copy(canEdit = value)
        }

    fun updateSheet() = updateSheetState()

    /** Saves the workout with canEdit = value; the server's answer then replaces what is shown. */
    suspend fun saveEditable(value: Boolean) {
        isEditable = value
        saveWorkoutWork(this, origin)
    }
}
