/*
 * Loads the workout items for one exercise selection and position on the IO dispatcher, stores
 * them directly in workoutItems without refreshing sheetState, then runs the subclass's
 * runSuspendWork.
 */
package app.schedule

import app.common.util.ExerciseSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutLoadCoroutine(
    private val workoutViewModel: BaseWorkoutViewModel,
    private val request: ExerciseSelection,
    private val position: Int
) {
    suspend fun run() {
        val workoutItems = withContext(Dispatchers.IO) {
            loadWorkoutItems(workoutViewModel, request, position)
        }
        workoutViewModel.workoutItems = workoutItems
        workoutViewModel.runSuspendWork()
    }
}
