package repository

import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import android.content.Context
import app.result.Failure
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.R
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.workout.programs.WorkoutProgramDtoKt
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import workoutdata.NewWorkout
import workoutdata.ProgramFavorite
import workoutdata.WorkoutApi
import workoutdata.WorkoutDetails

/**
 * The member's workouts and programs: the list (by type, search text and order), one workout's
 * details and creating a workout from exercises of the bank. Every call answers a SuccessResult
 * with the payload or a Failure with the server's first error.
 */
class WorkoutRepository(
    private val context: Context,
    private val workoutApi: WorkoutApi
) {
    private fun url(path: Int): String = context.getString(R.string.url_base) + context.getString(path)

    /** Workouts and programs; type NONE (or null) keeps both, orderBy NONE (or null) keeps the server's order. */
    suspend fun getWorkouts(
        type: MyTrainingType?,
        orderBy: MyTrainingOrderBy?,
        search: String?
    ): Result<ArrayList<SelfAssignedWorkoutListItem>> = workoutCall(context) {
        val filters = LinkedHashMap<String, String>()
        if (type != null && type != MyTrainingType.NONE) {
            filters["type"] = type.id.toString()
        }
        if (orderBy != null && orderBy != MyTrainingOrderBy.NONE) {
            filters["orderBy"] = orderBy.name
        }
        if (!search.isNullOrBlank()) {
            filters["search"] = search
        }
        workoutApi.getWorkouts(url(R.string.url_workouts), filters).await()
    }

    suspend fun getWorkoutDetails(workoutId: String): Result<WorkoutDetails> = workoutCall(context) {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_workout_details, workoutId)
        workoutApi.getWorkoutDetails(url).await()
    }

    /** The fitness objectives workouts are filtered by. */
    suspend fun getObjectives(): Result<ArrayList<FitnessObjective>> = workoutCall(context) {
        workoutApi.getObjectives(url(R.string.url_workout_objectives)).await()
    }

    /** Saves a new workout of the member; answers the new workout's id. */
    suspend fun createWorkout(name: String, exerciseIds: List<Int>): Result<String> = createWorkout(name, exerciseIds, null, null)

    /** The same with each exercise's number of series and the workout's photo (Base64). */
    suspend fun createWorkout(name: String, exerciseIds: List<Int>, series: List<Int>?, image: String?): Result<String> =
        workoutCall(context) {
            workoutApi.createWorkout(url(R.string.url_workouts), NewWorkout(name, exerciseIds, series, image)).await().value
        }

    private fun programUrl(path: Int, programId: String): String =
        context.getString(R.string.url_base) + context.getString(path, programId)

    /** A program with its weeks, days and events. */
    suspend fun getProgram(programId: String): Result<WorkoutProgram> = workoutCall(context) {
        WorkoutProgramDtoKt.toWorkoutProgram(workoutApi.getProgram(programUrl(R.string.url_program, programId)).await())
    }

    /** The member follows the program (instead of the one followed before). */
    suspend fun assignProgram(programId: String): Result<Unit> = workoutCall(context) {
        workoutApi.assignProgram(programUrl(R.string.url_program_assign, programId)).await().orThrow()
    }

    /** The workout becomes the member's assigned one (replace: instead of the one assigned before). */
    suspend fun assignWorkout(workoutId: String, replace: Boolean): Result<Unit> = workoutCall(context) {
        workoutApi.assignWorkout(programUrl(R.string.url_workout_assign, workoutId), replace).await().orThrow()
    }

    /** Deletes the member's own workout. */
    suspend fun deleteWorkout(workoutId: String): Result<Unit> = workoutCall(context) {
        workoutApi.deleteWorkout(programUrl(R.string.url_workout_details, workoutId)).await().orThrow()
    }

    /** The assigned workout leaves the member's plan. */
    suspend fun removeAssignedWorkout(workoutId: String): Result<Unit> = workoutCall(context) {
        workoutApi.removeAssignedWorkout(programUrl(R.string.url_workout_assign, workoutId)).await().orThrow()
    }

    /** The member stops following the program. */
    suspend fun removeProgram(programId: String): Result<Unit> = workoutCall(context) {
        workoutApi.removeProgram(programUrl(R.string.url_program_assign, programId)).await().orThrow()
    }

    suspend fun setProgramFavorite(programId: String, favorite: Boolean): Result<Unit> = workoutCall(context) {
        workoutApi.setProgramFavorite(programUrl(R.string.url_program_favorite, programId), ProgramFavorite(favorite)).await().orThrow()
    }

    /** Sets a program event's state: completed, or cancelled with its reason. */
    suspend fun validateProgramEvent(config: EventValidateConfig): Result<Unit> = workoutCall(context) {
        workoutApi.validateProgramEvent(programUrl(R.string.url_program_event_state, config.id), config).await().orThrow()
    }

    private fun Response<Unit>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}

internal inline fun <T> workoutCall(@Suppress("UNUSED_PARAMETER") context: Context, block: () -> T): Result<T> {
    return try {
        SuccessResult(block())
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()
        try {
            // Only the first error is kept, as in the other repositories.
            Failure(errorBody?.let { Gson().fromJson(it.string(), ErrorArray::class.java).errors[0] }, e)
        } catch (exception: Exception) {
            Failure(e)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
