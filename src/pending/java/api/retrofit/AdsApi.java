package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.ads.AdsData;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdsApi {

    /**
     * idAds is sent as query parameter idAd; a null value omits it.
     */
    @GET
    ApiCall<AdsData> getAds(@Url String url, @Query("idAd") String idAds);

}
