/*
 * Retrofit endpoint that fetches diary activity by GET from a URL given at call time.
 */
package app.network.home;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DiaryActivityApi {
    @GET
    Deferred<DiaryActivityData> fetchDiaryActivity(@Url String url);
}
