package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Both calls are bare GETs whose full URLs are supplied at call time.
 */
public interface LoyaltyApi {

    @GET
    ApiCall<LoyaltyInfoApp> getLoyaltyInfo(@Url String url);

    @GET
    ApiCall<ExternalApp> getExternalApp(@Url String url);

}
