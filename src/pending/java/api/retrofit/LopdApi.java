package api.retrofit;

import network.ApiCall;

import com.zalnerix.common.entities.api.ParamsBiometryLOPD;
import com.zalnerix.common.entities.api.ParamsLopd;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LopdApi {

    @PUT
    ApiCall<Response<NoContent>> updateLopd(@Url String url, @Body ParamsLopd paramsLopd);

    @PUT
    ApiCall<Response<NoContent>> updateBiometryLopd(@Url String url, @Body ParamsBiometryLOPD paramsLopd);

}
