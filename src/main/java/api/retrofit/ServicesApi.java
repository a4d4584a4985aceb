/*
 * Booking and schedule-task calls: a PUT that cancels a booking with a request body, two GETs that
 * load schedule tasks, and a PUT that updates a task.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ServicesApi {

    @PUT
    Deferred<Response<NoContent>> cancelBooked(@Url String url, @Body CancelBookedRequest cancelBookedRequest);

    @GET
    Deferred<GetSheduleTaskService> getScheduleTaskService(@Url String url);

    @GET
    Deferred<GetSheduleTask> getScheduleTask(@Url String url);

    /**
     * This PUT sends no body, so all the server gets is what the URL encodes.
     */
    @PUT
    Deferred<Response<NoContent>> updateScheduleTask(@Url String url);

}
