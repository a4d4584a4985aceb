/*
 * Declares Retrofit calls for choosing and then adding or replacing exercises; each takes its full
 * address through @Url and returns a coroutine Deferred. The two GETs load the available choices,
 * addExercise posts a list in one request, and replaceExercise returns the updated routine
 * session.
 */
package app.training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.addreplace.AddExercise;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import kotlin.Unit;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ExerciseApi {

  @GET
  Deferred<GetActivitiesAndSportsCenter> getActivitiesAndSports(@Url String url);

  @GET
  Deferred<ExercisesObjectiveFilterList> getExercisesObjectiveFilters(
    @Url String url
  );

  /**
   * The whole list goes out as a single JSON array body, and the Unit response leaves only the
   * status to check.
   */
  @POST
  Deferred<Response<Unit>> addExercise(
    @Url String url,
    @Body ArrayList<AddExercise> listNewExercisesToAdd
  );

  @PUT
  Deferred<RoutineSession> replaceExercise(
    @Url String url,
    @Body ReplaceExercise replaceExercise
  );
}
