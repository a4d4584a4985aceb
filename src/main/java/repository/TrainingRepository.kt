package repository

import android.content.Context
import app.result.Result
import app.training.api.WorkoutSessionApi
import com.zalnerix.R
import com.zalnerix.common.entities.api.training.CancelWorkout
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.DeleteExerciseList
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.ValidateWorkout
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.common.entities.api.training.sessions.SessionResume
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.trainingsession.fragment.WorkoutData
import retrofit2.HttpException

/**
 * The member's training sessions, held by the session view models: the resume of the member's
 * workout with its sessions, one day's workout, and deleting an exercise from a workout.
 */
class TrainingRepository(
    private val context: Context,
    private val workoutSessionApi: WorkoutSessionApi
) {
    suspend fun getSessionResume(): Result<SessionResume> = workoutCall(context) {
        workoutSessionApi.getSessionResume(context.getString(R.string.url_base) + context.getString(R.string.url_sessions_resume)).await()
    }

    /** The workout of week numberWeek, day numberDay of the member's programme. */
    suspend fun getWorkoutDay(numberWeek: Int, numberDay: Int): Result<WorkoutData> = workoutCall(context) {
        workoutSessionApi.getWorkoutDay(context.getString(R.string.url_base) + context.getString(R.string.url_workout_session_day, numberWeek, numberDay)).await()
    }

    /** Deletes the exercise idExerciseDetail from its part of the workout idWorkoutHeader. */
    suspend fun deleteExercise(idExerciseDetail: Long, idWorkoutHeader: Int, idPartWorkout: Int, numberWeek: Int, numberDay: Int): Result<RoutineSession?> = workoutCall(context) {
        val response = workoutSessionApi.deleteExercises(
            context.getString(R.string.url_base) + context.getString(R.string.url_workout_delete_exercises, idWorkoutHeader),
            DeleteExerciseList().apply { add(DeleteExercise(idExerciseDetail, idWorkoutHeader, idPartWorkout, numberWeek, numberDay)) }
        ).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        response.body()
    }

    /** Validates exercise alone (not the whole session) in its workout; the session comes back. */
    suspend fun validateExercise(exercise: Exercise): Result<RoutineSession?> = workoutCall(context) {
        val response = workoutSessionApi.validateWorkout(
            context.getString(R.string.url_base) + context.getString(R.string.url_workout_validate, exercise.idWorkoutHeader),
            ValidateWorkoutRequest(false, arrayListOf(ValidateWorkout(exercise.idExerciseDetail)), null, 0)
        ).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        response.body()
    }

    /** Cancels the exercise idExerciseDetail of the session (week, day) of workout idWorkoutHeader for the reason picked. */
    suspend fun cancelExercise(idWorkoutHeader: Int, idExerciseDetail: Long, reason: Int, numberWeek: Int, numberDay: Int): Result<Unit?> = workoutCall(context) {
        val response = workoutSessionApi.cancelWorkout(
            context.getString(R.string.url_base) + context.getString(R.string.url_workout_cancel_exercise, idWorkoutHeader),
            CancelWorkout(idWorkoutHeader, idExerciseDetail, reason, numberWeek, numberDay)
        ).await()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        response.body()
    }
}
