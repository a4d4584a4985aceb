package api.retrofit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.ParamsResetPassword;

import kotlin.Unit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ResetPasswordApi {

    /**
     * Wrapped in Response so a failure status can be inspected without a body.
     */
    @POST
    Deferred<Response<Unit>> resetPassword(@Url String url, @Body ParamsResetPassword paramsResetPassword);

}
