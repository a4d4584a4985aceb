package repository

import android.content.Context
import app.result.Result
import app.training.api.ExerciseApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter

/**
 * Elements a member can add to a session or put in place of another: the centre's activities and
 * sports. Answers a SuccessResult with the payload or a Failure with the server's first error.
 */
class AddOrReplaceExerciseRepository(
    private val context: Context,
    private val exerciseApi: ExerciseApi
) {
    suspend fun getActivitiesAndSportsCenter(): Result<GetActivitiesAndSportsCenter> = workoutCall(context) {
        exerciseApi.getActivitiesAndSports(
            context.getString(R.string.url_base) + context.getString(R.string.url_activities_and_sports)
        ).await()
    }
}
