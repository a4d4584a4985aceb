/*
 * Retrofit endpoint that fetches assistant progress by GET from a URL given at call time.
 */
package app.network.home;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AssistantProgressApi {
    @GET
    Deferred<AssistantProgressData> fetchAssistantProgress(@Url String url);
}
