package app.api.routine;

import Dh.J_2;

import com.zalnerix.common.entities.api.obsalin.AssignRoutine;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import eh.A_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RoutineApi {
    @POST
    J_2<Response<A_2>> assignRoutine(@Url String str, @Body AssignRoutine assignRoutine);

    @GET
    J_2<RoutineSession> getRoutineSession(@Url String str);

    @GET
    J_2<WorkoutTemplates> getWorkoutTemplates(@Url String str);
}
