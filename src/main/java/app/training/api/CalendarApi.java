package app.training.api;

import Dh.J_2;

import com.zalnerix.common.entities.api.training.calendar.ObservationsData;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import eh.A_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CalendarApi {

  @GET
  J_2<RoutineCalendar> getRoutineCalendar(@Url String url);

  @GET
  J_2<WorkoutsInCalendar> getWorkoutsInCalendar(@Url String url);

  @POST
  J_2<RegisterActivityOrSportResponse> registerActivityOrSport(
    @Url String url,
    @Body ParamsRegisterNewActivityOrSport paramsData
  );

  /**
   * Unlike register, update returns the raw Response, so callers check the HTTP status rather than
   * a parsed result.
   */
  @PUT
  J_2<Response<A_2>> updateActivityOrSport(
    @Url String url,
    @Body ParamsRegisterNewActivityOrSport paramsData
  );

  @GET
  J_2<ObservationsData> getObservations(@Url String url);
}
