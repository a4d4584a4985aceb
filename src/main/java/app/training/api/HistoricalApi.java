/*
 * Declares one Retrofit GET, addressed wholly by @Url, that yields the list of past training
 * sessions as a coroutine Deferred.
 */
package app.training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HistoricalApi {

  @GET
  Deferred<HistoricalSessionsList> getHistoricalSessions(@Url String url);
}
