package app.schedule

import app.common.util.ExerciseSelection
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/**
 * The workout's items with the super serie at [position] renamed and set to the selection's number
 * of series and rest time (its exercises follow), as WorkoutLoadCoroutine stores them.
 */
fun loadWorkoutItems(
    viewModel: BaseWorkoutViewModel,
    request: ExerciseSelection,
    position: Int,
): List<WorkoutItem> =
    viewModel.manager.updateSuperSerie(position, request.title, request.amount, request.option, viewModel.workoutItems)
