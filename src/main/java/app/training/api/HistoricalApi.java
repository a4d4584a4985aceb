package app.training.api;

import Dh.J_2;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The caller supplies the complete request URL for the history lookup.
 */
public interface HistoricalApi {

  @GET
  J_2<HistoricalSessionsList> getHistoricalSessions(@Url String url);
}
