/*
 * Two GETs on caller-built URLs: one parses loyalty info for the app, the other an ExternalApp
 * record.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoyaltyApi {

    @GET
    Deferred<LoyaltyInfoApp> getLoyaltyInfo(@Url String url);

    @GET
    Deferred<ExternalApp> getExternalApp(@Url String url);

}
