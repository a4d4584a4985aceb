package repository

import android.content.Context
import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.EditableWorkoutDto
import workoutdata.WorkoutApi
import workoutdata.WorkoutExercise

/** The exercise bank that workouts are built from, and the workout editor's load and save. */
class ExerciseRepository(
    private val context: Context,
    private val workoutApi: WorkoutApi
) {
    suspend fun getExercises(): Result<ArrayList<WorkoutExercise>> = workoutCall(context) {
        workoutApi.getExercises(context.getString(R.string.url_base) + context.getString(R.string.url_exercises)).await()
    }

    /** Every serie the member recorded for an exercise, in any workout. */
    suspend fun getHistoricalSeries(idExercise: String): Result<ArrayList<com.zalnerix.common.entities.api.workout.HistoricalSerieDto>> = workoutCall(context) {
        workoutApi.getHistoricalSeries(context.getString(R.string.url_base) + context.getString(R.string.url_exercise_historical_series, idExercise)).await()
    }

    private fun editableUrl(workoutId: String): String =
        context.getString(R.string.url_base) + context.getString(R.string.url_workout_editable, workoutId)

    suspend fun getEditableWorkout(workoutId: String): Result<EditableWorkoutDto> = workoutCall(context) {
        workoutApi.getEditableWorkout(editableUrl(workoutId)).await()
    }

    /** Saves the workout; answers it as the server stored it. */
    suspend fun saveWorkout(workout: EditableWorkoutDto, origin: WorkoutMobileOrigin): Result<EditableWorkoutDto> =
        workoutCall(context) {
            workoutApi.saveEditableWorkout(editableUrl(workout.id), origin.stringId, workout).await()
        }
}
