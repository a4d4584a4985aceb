package app.training.api;

import Dh.J_2;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie;
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution;

import eh.A_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface SerieApi {

  @GET
  J_2<EditSerieData> getEditSerie(@Url String url);

  @PUT
  J_2<EditSerieList> updateSeries(
    @Url String url,
    @Body EditSerieList seriesDataUpdate
  );

  /**
   * createSeries and postSeries both POST an EditSerieList; only createSeries parses a list back,
   * while postSeries exposes the raw Response.
   */
  @POST
  J_2<EditSerieList> createSeries(
    @Url String url,
    @Body EditSerieList seriesDataUpdate
  );

  @POST
  J_2<Response<A_2>> postSeries(
    @Url String url,
    @Body EditSerieList serieList
  );

  @PUT
  J_2<Response<A_2>> updateTypeExecution(
    @Url String url,
    @Body UpdateTypeExecution updateTypeExecution
  );

  @PUT
  J_2<Response<A_2>> updateObservations(
    @Url String url,
    @Body UpdateObservationsSerie updateObservationsSerie
  );
}
