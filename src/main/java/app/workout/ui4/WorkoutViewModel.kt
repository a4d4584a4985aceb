package app.workout.ui4

import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.workout.items.WorkoutItemOps
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import repository.ExerciseRepository

/**
 * The workout-session editor's view model (the ui2 editor's handlers): the workout [workoutId] of
 * [origin], loaded from and saved to the server through ExerciseRepository, its blocks and super
 * series edited through WorkoutItemOps.
 */
open class WorkoutViewModel(
    workoutId: String,
    origin: WorkoutMobileOrigin,
    settingsRepository: SettingsRepository,
    workoutRepository: ExerciseRepository,
    machinesRepository: MachinesRepository,
) : app.workout.WorkoutViewModel(workoutId, true, settingsRepository, workoutRepository, WorkoutItemOps, machinesRepository, origin) {

    init {
        loadWorkout()
    }

    override fun initialize() = loadWorkout()

    override fun reloadData() = loadWorkout()

    override fun releaseResources() {}

    /** After a super serie was edited (WorkoutLoadCoroutine): the sheet sees the new items. */
    override suspend fun runSuspendWork() = updateSheetState()

    override fun prepareScreen() = updateSheetState()
}
