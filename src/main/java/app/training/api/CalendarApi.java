/*
 * Declares Retrofit calls for training calendar data. Each method takes the whole request address
 * through @Url instead of a path template, and returns a coroutine Deferred that the caller awaits
 * for the result.
 */
package app.training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.calendar.ObservationsData;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CalendarApi {

  @GET
  Deferred<RoutineCalendar> getRoutineCalendar(@Url String url);

  @GET
  Deferred<WorkoutsInCalendar> getWorkoutsInCalendar(@Url String url);

  @POST
  Deferred<RegisterActivityOrSportResponse> registerActivityOrSport(
    @Url String url,
    @Body ParamsRegisterNewActivityOrSport paramsData
  );

  /**
   * Sends the same params type as registration, but yields the raw Response wrapping a Unit body
   * instead of a parsed object, so the outcome is read from the HTTP status.
   */
  @PUT
  Deferred<Response<Unit>> updateActivityOrSport(
    @Url String url,
    @Body ParamsRegisterNewActivityOrSport paramsData
  );

  @GET
  Deferred<ObservationsData> getObservations(@Url String url);
}
