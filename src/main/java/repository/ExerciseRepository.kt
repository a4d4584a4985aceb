package repository

import android.content.Context
import app.result.Result
import com.zalnerix.R
import workoutdata.WorkoutApi
import workoutdata.WorkoutExercise

/** The exercise bank that workouts are built from. */
class ExerciseRepository(
    private val context: Context,
    private val workoutApi: WorkoutApi
) {
    suspend fun getExercises(): Result<ArrayList<WorkoutExercise>> = workoutCall(context) {
        workoutApi.getExercises(context.getString(R.string.url_base) + context.getString(R.string.url_exercises)).await()
    }
}
