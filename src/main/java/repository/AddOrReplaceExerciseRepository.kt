package repository

import android.content.Context
import app.result.Result
import app.training.api.ExerciseApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import retrofit2.HttpException

/**
 * Elements a member can add to a session or put in place of another: the centre's activities and
 * sports, the exercises of a muscle group (-1: all), adding one to a session part and replacing a session's exercise with one. Answers a
 * SuccessResult with the payload or a Failure with the server's first error.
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

    suspend fun getExercisesObjectiveFilters(idGroupMuscle: Int): Result<ExercisesObjectiveFilterList> = workoutCall(context) {
        exerciseApi.getExercisesObjectiveFilters(
            context.getString(R.string.url_base) + context.getString(R.string.url_exercises_objective_filter, idGroupMuscle)
        ).await()
    }

    /** Adds the element idElement with serie to the session part of basicData. */
    suspend fun addElement(basicData: AddOrReplaceBasicData, idElement: Int, serie: EditSerie, observation: String?): Result<Unit> = workoutCall(context) {
        val response = exerciseApi.addExercise(
            context.getString(R.string.url_base) + context.getString(R.string.url_workout_exercises, basicData.idWorkoutHeader),
            arrayListOf(
                AddExercise(
                    basicData.idWorkoutHeader, basicData.idPartWorkout, basicData.numberWeek, basicData.numberDay,
                    idElement, serie.datePerformed, serie.duration, serie.distance, observation
                )
            )
        ).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /** Puts the element idElement in place of the session's exercise idExerciseDetail. */
    suspend fun replaceElement(idWorkoutHeader: Int, idExerciseDetail: Int, idElement: Int): Result<Unit> = workoutCall(context) {
        exerciseApi.replaceExercise(
            context.getString(R.string.url_base) + context.getString(R.string.url_workout_exercises, idWorkoutHeader),
            ReplaceExercise(idExerciseDetail, idElement)
        ).await()
        Unit
    }
}
