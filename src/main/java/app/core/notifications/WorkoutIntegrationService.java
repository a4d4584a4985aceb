/*
 * Retrofit endpoints that each take their full URL from the caller and return a Deferred. Workout
 * blocks and a boolean response are fetched by GET, and a QRMachineRequest is sent as the POST
 * body, with Unit as the result.
 */
package app.core.notifications;

import com.zalnerix.common.entities.api.BooleanResponse;
import com.zalnerix.common.entities.api.integration.QRMachineRequest;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WorkoutIntegrationService {

    @GET
    Deferred<List<WorkoutBlockDetail>> fetchWorkoutBlocks(@Url String url);

    @POST
    Deferred<Unit> postQrMachine(@Url String url, @Body QRMachineRequest requestBody);

    @GET
    Deferred<BooleanResponse> fetchBooleanResponse(@Url String url);
}
