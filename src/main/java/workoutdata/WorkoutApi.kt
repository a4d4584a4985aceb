package workoutdata

import com.zalnerix.common.entities.api.workout.EditableWorkoutDto
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId
import com.zalnerix.common.entities.api.workout.programs.WorkoutProgramDto
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutListItem
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The centre's workouts and programs, the exercise bank and the member's own workouts. */
interface WorkoutApi {
    @GET
    fun getWorkouts(@Url url: String, @QueryMap filters: Map<String, String>): Deferred<ArrayList<SelfAssignedWorkoutListItem>>

    @GET
    fun getWorkoutDetails(@Url url: String): Deferred<WorkoutDetails>

    @GET
    fun getExercises(@Url url: String): Deferred<ArrayList<WorkoutExercise>>

    @GET
    fun getHistoricalSeries(@Url url: String): Deferred<ArrayList<com.zalnerix.common.entities.api.workout.HistoricalSerieDto>>

    @GET
    fun getObjectives(@Url url: String): Deferred<ArrayList<FitnessObjective>>

    @POST
    fun createWorkout(@Url url: String, @Body workout: NewWorkout): Deferred<ResponseWorkoutId>

    /** A workout with its elements, as the workout editor shows it. */
    @GET
    fun getEditableWorkout(@Url url: String): Deferred<EditableWorkoutDto>

    /** Saves the editor's workout; origin is the WorkoutMobileOrigin's stringId. */
    @PUT
    fun saveEditableWorkout(
        @Url url: String,
        @Query("origin") origin: String,
        @Body workout: EditableWorkoutDto
    ): Deferred<EditableWorkoutDto>

    /** A program with its events by week and day. */
    @GET
    fun getProgram(@Url url: String): Deferred<WorkoutProgramDto>

    /** The member follows the program. */
    @PUT
    fun assignProgram(@Url url: String): Deferred<Response<Unit>>

    /** The workout becomes the member's assigned one; with replace false the server refuses (409) while another is. */
    @PUT
    fun assignWorkout(@Url url: String, @Query("replace") replace: Boolean): Deferred<Response<Unit>>

    /** Deletes the member's own workout. */
    @DELETE
    fun deleteWorkout(@Url url: String): Deferred<Response<Unit>>

    /** The assigned workout leaves the member's plan. */
    @DELETE
    fun removeAssignedWorkout(@Url url: String): Deferred<Response<Unit>>

    /** The member stops following the program. */
    @DELETE
    fun removeProgram(@Url url: String): Deferred<Response<Unit>>

    /** Marks or unmarks the program as a favourite of the member. */
    @PUT
    fun setProgramFavorite(@Url url: String, @Body favorite: ProgramFavorite): Deferred<Response<Unit>>

    /** Sets a program event's state (completed, or cancelled with its reason). */
    @PUT
    fun validateProgramEvent(@Url url: String, @Body config: com.zalnerix.common.entities.uimodel.programs.EventValidateConfig): Deferred<Response<Unit>>
}

/** The favourite flag the member sets on a program. */
data class ProgramFavorite(val isFavorite: Boolean)

/** One exercise of the bank or of a workout. */
data class WorkoutExercise(
    val id: Int,
    val name: String,
    val muscleGroup: String? = null,
    val series: Int = 0,
    val repetitions: Int = 0
)

/** A workout with its exercises. */
data class WorkoutDetails(
    val id: Int,
    val name: String,
    val goal: String? = null,
    val totalSessions: Int = 0,
    val isMemberTemplate: Boolean = false,
    val exercises: List<WorkoutExercise> = emptyList()
)

/**
 * A workout the member creates: its name, the ids of exercises from the bank, each one's number of
 * series (in the same order) and its photo (Base64).
 */
data class NewWorkout(
    val name: String,
    val exerciseIds: List<Int>,
    val series: List<Int>? = null,
    val image: String? = null
)
