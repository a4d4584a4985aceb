package booking

import app.core.repository.SettingsRepository
import app.coroutine.MachinesRepository
import app.schedule.moveExerciseWork
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ExerciseRepository
import workoutviewmodels.ExerciseFilterConfig

/**
 * The workout of a booking (BookingWorkoutActivity): the editor of accessToWorkout's workout, loaded
 * from and saved to the server for the booking origin; the activity's actions take its exercises
 * and super series out.
 */
class BookingWorkoutViewModel(
    accessToWorkout: AccessToWorkout,
    settingsRepository: SettingsRepository,
    workoutRepository: ExerciseRepository,
    machinesRepository: MachinesRepository,
    private val filterConfig: ExerciseFilterConfig,
) : app.workout.ui4.WorkoutViewModel(accessToWorkout.idWorkout.orEmpty(), WorkoutMobileOrigin.FROM_BOOKING, settingsRepository, workoutRepository, machinesRepository) {

    /** True once an exercise was deleted with the snackbar asked for (the screen shows it once). */
    val exerciseDeleted = MutableStateFlow(false)

    /** Takes the exercise (its element of the workout) out; a move does so without the snackbar. */
    suspend fun deleteExercise(workoutExerciseItem: WorkoutExerciseItem, showSnackBar: Boolean = true) {
        moveExerciseWork(this, workoutExerciseItem.order)
        if (showSnackBar) {
            exerciseDeleted.value = true
        }
    }

    suspend fun deleteSuperSerie(model: WorkoutSuperSerieItem) {
        moveExerciseWork(this, model.order)
    }

    /** Hands the muscle groups of the workout's exercises to the filter screen. */
    fun filterToConfig() {
        filterConfig.groups = workoutItems.flatMap {
            if (it is WorkoutSuperSerieItem) it.exercises else listOfNotNull(it as? WorkoutExerciseItem)
        }.mapNotNull { it.muscleGroup }.distinct()
    }
}
