/*
 * Declares Retrofit calls for a workout session; each takes its full address through @Url and
 * returns a coroutine Deferred. Reads return parsed bodies. validateWorkout and deleteExercises
 * wrap the updated RoutineSession in a Response so the caller gets status and body together, and
 * cancelWorkout returns a Response with a Unit body.
 */
package app.training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.CancelWorkout;
import com.zalnerix.common.entities.api.training.DeleteExerciseList;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.training.trainingsession.fragment.WorkoutData;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutSessionApi {

  @GET
  Deferred<SessionResume> getSessionResume(@Url String url);

  /** The workout of one day (its sections and their exercises). */
  @GET
  Deferred<WorkoutData> getWorkoutDay(@Url String url);

  @GET
  Deferred<RoutineSession> getRoutineSession(
    @Url String url
  );

  /**
   * The Response wrapper lets the caller check isSuccessful before reading the session, since
   * Retrofit leaves the body null on an error status.
   */
  @PUT
  Deferred<Response<RoutineSession>> validateWorkout(
    @Url String url,
    @Body ValidateWorkoutRequest validateWorkoutRequest
  );

  @POST
  Deferred<Response<RoutineSession>> deleteExercises(
    @Url String url,
    @Body DeleteExerciseList deleteExerciseList
  );

  @POST
  Deferred<Response<Unit>> cancelWorkout(
    @Url String url,
    @Body CancelWorkout cancelWorkout
  );
}
