/*
 * Fetches ad data by GET from a caller-supplied URL, sending the id as query parameter idAd.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ads.AdsData;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdsApi {

    @GET
    Deferred<AdsData> getAds(@Url String url, @Query("idAd") String idAds);

}
