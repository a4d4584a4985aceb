/*
 * Retrofit endpoint that fetches the current weight by GET from a URL given at call time.
 */
package app.network.home;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CurrentWeightApi {
    @GET
    Deferred<CurrentWeightData> fetchCurrentWeight(@Url String url);
}
