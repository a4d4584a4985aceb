/*
 * Declares Retrofit calls that load and change the series of an exercise; each takes its full
 * address through @Url and returns a coroutine Deferred. updateSeries and createSeries send an
 * EditSerieList and get one back, while postSeries sends the same type but returns only the raw
 * Response with a Unit body.
 */
package app.training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie;
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface SerieApi {

  @GET
  Deferred<EditSerieData> getEditSerie(@Url String url);

  @PUT
  Deferred<EditSerieList> updateSeries(
    @Url String url,
    @Body EditSerieList seriesDataUpdate
  );

  @POST
  Deferred<EditSerieList> createSeries(
    @Url String url,
    @Body EditSerieList seriesDataUpdate
  );

  @POST
  Deferred<Response<Unit>> postSeries(
    @Url String url,
    @Body EditSerieList serieList
  );

  /**
   * Both remaining PUTs return a raw Response with a Unit body, so their outcome is read from the
   * HTTP status.
   */
  @PUT
  Deferred<Response<Unit>> updateTypeExecution(
    @Url String url,
    @Body UpdateTypeExecution updateTypeExecution
  );

  @PUT
  Deferred<Response<Unit>> updateObservations(
    @Url String url,
    @Body UpdateObservationsSerie updateObservationsSerie
  );
}
