/*
 * Retrofit endpoints for registration calls; each call takes its full request URL through @Url and
 * returns a Deferred.
 */
package app.network.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import kotlin.Unit;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterApi {

    /**
     * Sends a POST with no request body and returns the raw Response, whose status the caller can
     * check.
     */
    @POST
    Deferred<Response<Unit>> postResponse(@Url String url);

    @GET
    Deferred<Response<Unit>> getResponse(@Url String url);

    /**
     * Each entry in the headers map is added to the request as a header.
     */
    @GET
    Deferred<CentersToRegister> getCentersToRegister(@Url String baseUrl, @HeaderMap Map<String, String> headers);

    @POST
    Deferred<SignUpResponse> signUp(@Url String baseUrl, @Body RegisterData registerData);

}
