package app.network.api;

import Dh.J_2;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import eh.A_2;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterApi {

    @POST
    J_2<Response<A_2>> postResponse(@Url String url);

    @GET
    J_2<Response<A_2>> getResponse(@Url String url);

    /**
     * Headers from the map apply to this request only.
     */
    @GET
    J_2<CentersToRegister> getCentersToRegister(@Url String baseUrl, @HeaderMap Map<String, String> headers);

    @POST
    J_2<SignUpResponse> signUp(@Url String baseUrl, @Body RegisterData registerData);

}
