package app.training.api;

import Dh.J_2;

import com.zalnerix.common.entities.api.training.CancelWorkout;
import com.zalnerix.common.entities.api.training.DeleteExerciseList;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import eh.A_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutSessionApi {

  @GET
  J_2<SessionResume> getSessionResume(@Url String url);

  @GET
  J_2<RoutineSession> getRoutineSession(
    @Url String url
  );

  /**
   * Returns Response<RoutineSession> so callers can check the HTTP status before using the updated
   * session in the body.
   */
  @PUT
  J_2<Response<RoutineSession>> validateWorkout(
    @Url String url,
    @Body ValidateWorkoutRequest validateWorkoutRequest
  );

  @POST
  J_2<Response<RoutineSession>> deleteExercises(
    @Url String url,
    @Body DeleteExerciseList deleteExerciseList
  );

  /**
   * Cancelling is a POST carrying a CancelWorkout body, not a DELETE.
   */
  @POST
  J_2<Response<A_2>> cancelWorkout(
    @Url String url,
    @Body CancelWorkout cancelWorkout
  );
}
