/*
 * Retrofit interface for routine calls: a POST that sends an AssignRoutine body, and GETs for a
 * RoutineSession and for WorkoutTemplates. Each call takes its whole address at call time through
 * @Url and returns a Deferred to await.
 */
package app.api.routine;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.obsalin.AssignRoutine;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RoutineApi {
    @POST
    Deferred<Response<Unit>> assignRoutine(@Url String str, @Body AssignRoutine assignRoutine);

    @GET
    Deferred<RoutineSession> getRoutineSession(@Url String str);

    @GET
    Deferred<WorkoutTemplates> getWorkoutTemplates(@Url String str);
}
