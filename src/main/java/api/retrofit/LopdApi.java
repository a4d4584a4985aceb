/*
 * Sends two PUT updates to caller-built URLs, one with ParamsLopd and one with biometry parameters
 * as the body; both replies come wrapped in Response so the caller checks the status.
 */
package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ParamsBiometryLOPD;
import com.zalnerix.common.entities.api.ParamsLopd;

import core.NoContent;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface LopdApi {

    @PUT
    Deferred<Response<NoContent>> updateLopd(@Url String url, @Body ParamsLopd paramsLopd);

    @PUT
    Deferred<Response<NoContent>> updateBiometryLopd(@Url String url, @Body ParamsBiometryLOPD paramsLopd);

}
